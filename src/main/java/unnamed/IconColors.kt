/*
 * Black kept as the Long form of its packed Color bits, ready for the tint parameters that take a
 * Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The icons' fill as a packed Color value. */
object IconColors {
    @JvmField val FILL = Color.Black.value.toLong()
}
