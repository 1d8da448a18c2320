/*
 * Two colours stored as the bits of Color's packed 64-bit value, not as the 0xAARRGGBB literals
 * they are built from.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Colours of banners and destructive actions, as packed Color values. */
object AppColors {
    @JvmField val bannerText = Color(0xFF5D4037).value.toLong()
    @JvmField val destructive = Color(0xFFC62828).value.toLong()
}
