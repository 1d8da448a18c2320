/*
 * Turns ARGB words into the packed Long form of Compose's Color; the three Long names run one
 * conversion.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Color(argb) as packed Color values. */
object ColorKt {
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun argbColor(argb: Long): Long = color(argb)
    @JvmStatic fun colorOf(argb: Long): Long = color(argb)
    /**
     * Int form of the same conversion: Color(Int) reads the int as ARGB.
     */
    @JvmStatic fun intToHighBits(argb: Int): Long = Color(argb).value.toLong()
}
