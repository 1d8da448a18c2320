/*
 * padding follows LayoutMath's mask rule exactly, because it only forwards there. calculateEnd
 * gives the right-side padding in left-to-right layouts and the left side in right-to-left, as a
 * plain dp number.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

/** Modifier.padding with a $default mask, and PaddingValues.calculateEndPadding in dp. */
object LayoutPaddings {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        LayoutMath.padding(modifier, start, top, end, bottom, mask)

    @JvmStatic fun calculateEnd(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value
}
