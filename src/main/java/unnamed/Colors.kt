/*
 * Packs ARGB words and black for Java callers; DEFAULT and FILL_COLOR both hold black.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Colours as packed Color values, from ARGB words. */
object Colors {
    @JvmField val BLACK = Color.Black.value.toLong()
    @JvmField val DEFAULT = BLACK
    @JvmField val FILL_COLOR = BLACK

    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun shiftToHighBits(argb: Long): Long = fromArgb(argb)
    /**
     * Only the alpha changes: alpha 0.5 on opaque black gives half-transparent black.
     */
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = color.asColor().copy(alpha = alpha).value.toLong()
}
