/*
 * Wraps foundation's size modifiers for callers passing dp as plain floats: each function converts
 * with .dp and appends to the modifier it is given, keeping chain order. The fill presets are
 * built once at initialisation, and the alias fields share those instances. With widthIn or
 * heightIn, mask 2 and min 48f give a 48 dp minimum and no maximum.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** SizeKt: the fill presets and size modifiers, sizes in dp. */
object SizeModifiers {
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()
    /**
     * Same instance as FILL_MAX_WIDTH, as are fullWidth and fillMaxWidth, so all three compare
     * equal by reference.
     */
    @JvmField val FILL_WIDTH: Modifier = FILL_MAX_WIDTH
    @JvmField val fullWidth: Modifier = FILL_MAX_WIDTH
    @JvmField val fillMaxWidth: Modifier = FILL_MAX_WIDTH
    @JvmField val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_SIZE: Modifier = FILL_MAX_SIZE
    @JvmField val fillMaxSize: Modifier = FILL_MAX_SIZE

    @JvmStatic fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /**
     * size, width and height set a preferred size that incoming constraints may still narrow;
     * size(modifier, 40f) asks for 40 dp each way.
     */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * Width comes first: 24f, 16f asks for 24 dp wide by 16 dp tall.
     */
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /**
     * Same call as size(modifier, size).
     */
    @JvmStatic fun square(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** widthIn(min, max); mask bit 1 leaves min, bit 2 max unspecified. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** heightIn(min, max); mask bit 1 leaves min, bit 2 max unspecified. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** requiredHeightIn(min): a minimum height that holds whatever the incoming constraints. */
    @JvmStatic fun requiredHeightIn(modifier: Modifier, min: Float): Modifier = modifier.requiredHeightIn(min = min.dp)
}
