/*
 * Turns float sizes into Compose dp padding, offsets and padding values for Java callers. Most
 * public names are aliases that forward to one of the five padding overloads, so a change to an
 * overload reaches every alias. The object also reads padding and layout sizes back as plain
 * numbers and tests a packed colour for lightness.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/**
 * Modifier.padding and PaddingValues as the screens call them: sizes in dp, and where a mask is passed
 * its bits mark the sizes left to their default (0 dp), as in the compiler's $default calls.
 */
object LayoutMath {
    /**
     * When bit `bit` of mask is set, the result is 0 dp whatever value is. Mask 5, for example,
     * sets bits 0 and 2.
     */
    private fun size(mask: Int, bit: Int, value: Float) = if (mask and (1 shl bit) != 0) 0.dp else value.dp

    /**
     * Takes no mask, so every value is used exactly as passed, including 0.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * Horizontal applies to start and end, vertical to top and bottom: (12, 4) gives 12 dp at each
     * side and 4 dp above and below.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
    /**
     * Bit 0 drops the horizontal size and bit 1 the vertical one, so mask 3 gives no padding at
     * all.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(size(mask, 0, horizontal), size(mask, 1, vertical))
    /**
     * Start and end follow the layout direction, so in right-to-left layouts start is the right
     * edge.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /**
     * Example: (8, 4, 8, 4) with mask 5 gives start 0, top 4, end 0 and bottom 4 dp.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(size(mask, 0, start), size(mask, 1, top), size(mask, 2, end), size(mask, 3, bottom))

    /**
     * From here on, each name forwards its arguments unchanged to the overload with the same
     * parameters and adds nothing, so the mask rule above holds for each one.
     */
    @JvmStatic fun padAll(modifier: Modifier, all: Float) = padding(modifier, all)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float) = padding(modifier, all)
    @JvmStatic fun paddingAll(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float) =
        padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun offset(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        padding(modifier, horizontal, vertical, mask)

    /** PaddingValues(start, top, end) with bottom 0; the mask marks defaults as above. */
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, mask: Int): PaddingValues =
        PaddingValues(size(mask, 0, start), size(mask, 1, top), size(mask, 2, end), 0.dp)

    /** Whether a packed colour is light (luminance above one half). */
    @JvmStatic fun isLight(color: Long): Boolean = color.asColor().luminance() > 0.5f

    /** Modifier.offset(x.dp, y.dp). */
    @JvmStatic fun dpOffset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** PaddingValues.calculateTopPadding in dp, as a float. */
    @JvmStatic fun top(padding: PaddingValues): Float = padding.calculateTopPadding().value

    /** LayoutCoordinates.size packed in a long: width high, height low. */
    @JvmStatic fun size(coordinates: LayoutCoordinates): Long =
        (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xffffffffL)
}
