/*
 * Packs ARGB words for Java callers; DEFAULT is Unspecified's packed value, the one takeOrElse
 * replaces.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Colours as packed Color values, from ARGB words. */
object ColorValues {
    @JvmField val DEFAULT = Color.Unspecified.value.toLong()

    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun fromArgb(argb: Long): Long = colorOf(argb)
}
