/*
 * Applies dp padding to a modifier from plain floats. o always sets both axes, while p and r let a
 * mask zero out the sides that callers omit.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The padding modifiers: o = padding(horizontal, vertical), p and r with their `$default` masks. */
object lv3 {
    /**
     * For example, o(m, 16f, 8f) adds 16 dp at start and end and 8 dp at top and bottom.
     */
    @JvmStatic fun o(m: Modifier, horizontal: Float, vertical: Float): Modifier =
        m.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    // mask bit 0: horizontal left at 0, bit 1: vertical left at 0
    @JvmStatic fun p(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        StringUtils.paddingSymmetric(m, horizontal, vertical, mask)

    // mask bits 0-3: start, top, end, bottom left at 0
    @JvmStatic fun r(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        StringUtils.paddingDefaults(m, start, top, end, bottom, mask)
}
