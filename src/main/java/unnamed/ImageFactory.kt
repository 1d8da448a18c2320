/*
 * Creates a blank ImageBitmap of the given width and height, wrapping the raw config int in
 * ImageBitmapConfig without checking its value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ImageBitmapConfig's constructor is internal

package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig

/** compose ui's ImageBitmap(width, height, config), the config as its int. */
object ImageFactory {
    @JvmStatic fun createImage(width: Int, height: Int, config: Int): ImageBitmap = ImageBitmap(width, height, ImageBitmapConfig(config))
}
