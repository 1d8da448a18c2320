/*
 * Draws an ImageBitmap through an inner BitmapPainter that is made on first draw, and reports the
 * unpacked source size as its intrinsic size.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * BitmapPainter(image, srcSize) for Java, whose constructor is value-class mangled; srcSize packs
 * width in the high 32 bits. filtered = false draws with FilterQuality.None (sharp QR modules).
 * Compose draws only its own Android ImageBitmap, so a BitmapImage is drawn from its bitmap.
 */
class ImagePainter(private val image: ImageBitmap, packedSize: Long) : Painter() {
    @JvmField var filtered = true

    /**
     * Width is the high 32 bits and height the low 32; for example, (100L shl 32) or 50 gives 100
     * by 50.
     */
    private val srcSize = IntSize((packedSize shr 32).toInt(), packedSize.toInt())

    /**
     * Built lazily, so filtered is read only at the first draw, and changing it afterwards leaves
     * the filter as it was.
     */
    private val painter by lazy {
        BitmapPainter((image as? BitmapImage)?.bitmap?.asImageBitmap() ?: image, IntOffset.Zero, srcSize, if (filtered) FilterQuality.Low else FilterQuality.None)
    }

    override val intrinsicSize: Size get() = srcSize.toSize()

    override fun DrawScope.onDraw() {
        // The inner painter scales the whole source region to the current draw size.
        with(painter) { draw(size) }
    }
}
