/*
 * Exposes Compose's black as the Long that the Java code stores, with the same bits as
 * Color2.BLACK.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Black as a packed Color value (the icons' fill). */
object ColorConstants {
    @JvmField val BLACK = Color.Black.value.toLong()
}
