/*
 * Converts ARGB integers to packed colours and back; toColorLong reads only the low 32 bits of its
 * argument as ARGB.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Between ARGB words and packed Color values. */
object ColorConversions {
    @JvmStatic fun toColorLong(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun toArgb(color: Long): Int = color.asColor().toArgb()
}
