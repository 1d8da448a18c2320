/*
 * Formats a packed colour as uppercase "#RRGGBB" text, with alpha masked away.
 */
package unnamed

import androidx.compose.ui.graphics.toArgb

/** A packed Color as "#RRGGBB". */
object ColorHexKt {
    @JvmStatic fun toHex(color: Long): String = "#%06X".format(color.asColor().toArgb() and 0xFFFFFF)
}
