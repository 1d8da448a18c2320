/*
 * Packs Long or Int ARGB words into Color's packed form, sRGB bits shifted high.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Color(argb) as packed Color values. */
object ColorUtil {
    @JvmStatic fun shiftToHighBits(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun intToHighBits(argb: Int): Long = Color(argb).value.toLong()
}
