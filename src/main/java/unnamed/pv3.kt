/*
 * Works out ContentScale.Fit's factor for sizes packed as two float bit patterns in one Long, and
 * packs Size values that way for q71.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale

object pv3 {
    /** ContentScale.Fit's factor (the smaller of the two ratios) for packed sizes src and dst. */
    @JvmStatic
    fun c(src: Long, dst: Long): Float = ContentScale.Fit.computeScaleFactor(size(src), size(dst)).scaleX

    internal fun pack(size: Size): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
