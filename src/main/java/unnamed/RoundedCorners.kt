/*
 * Turns a float into a Shape whose four corners all get that radius in dp; for example, 8f gives
 * 8.dp corners.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape with every corner the same size in dp. */
object RoundedCorners {
    @JvmStatic fun roundedCorners(size: Float): Shape = RoundedCornerShape(size.dp)
}
