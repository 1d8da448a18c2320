package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawImage(image, topLeft). */
object DrawingUtils {
    @JvmStatic fun draw(scope: DrawScope, image: ImageBitmap, topLeft: Offset) = scope.drawImage(image, topLeft)
}
