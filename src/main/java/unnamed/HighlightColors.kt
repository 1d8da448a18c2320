/*
 * Keeps the colour's packed ULong bits as a Long, which turns back into a Color through
 * Color(value.toULong()), as ImageVectorBuilder does with its tint.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The colour of an active control, as a packed Color value. */
object HighlightColors {
    @JvmField val ACTIVE = Color(0xFF1E88E5).value.toLong()
}
