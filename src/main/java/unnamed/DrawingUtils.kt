/*
 * Gives Java static access to DrawScope.drawImage and DrawTransform.rotate, turning boxed or
 * packed offsets into compose Offsets. The two draw overloads share one JVM name and differ only
 * in the type of the third parameter, which a Java caller's argument type decides.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawImage(image, topLeft); the caller holds topLeft boxed. Also DrawTransform.rotate. */
object DrawingUtils {
    /**
     * A null topLeft throws NullPointerException at the !! before anything is drawn.
     */
    @JvmStatic @JvmName("draw")
    fun draw(scope: DrawScope, image: ImageBitmap, topLeft: Offset?) = scope.drawImage(image, topLeft!!)

    /** DrawScope.drawImage(image) at the origin, tinted by colorFilter. */
    @JvmStatic @JvmName("draw")
    fun draw(scope: DrawScope, image: ImageBitmap, colorFilter: ColorFilter?) =
        scope.drawImage(image, Offset.Zero, colorFilter = colorFilter)

    /** DrawTransform.rotate(degrees, pivot) with the pivot packed as in Offset. */
    @JvmStatic
    fun rotate(transform: DrawTransform, degrees: Float, pivot: Long) = transform.rotate(degrees, Offset(pivot))
}
