package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawImage(image, topLeft); the caller holds topLeft boxed. */
object DrawingUtils {
    @JvmStatic @JvmName("draw")
    fun draw(scope: DrawScope, image: ImageBitmap, topLeft: Offset?) = scope.drawImage(image, topLeft!!)
}
