/*
 * Lets a ContentScale work on sizes packed into one Long each. computeScaleFactor packs both sizes
 * with pv3.pack, calls distanceBetween and unpacks its answer.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

/** ContentScale over packed sizes (width high, height low), giving the scale factor packed the same way. */
interface q71 : ContentScale {
    fun distanceBetween(a: Long, b: Long): Long

    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        val factor = distanceBetween(pv3.pack(srcSize), pv3.pack(dstSize))
        // The answer's high 32 bits are the x factor's float bits and its low 32 bits the y
        // factor's, the same layout pv3 uses for width and height.
        return ScaleFactor(Float.fromBits((factor ushr 32).toInt()), Float.fromBits(factor.toInt()))
    }
}
