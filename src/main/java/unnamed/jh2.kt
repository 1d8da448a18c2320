/*
 * Gives Java code two shapes: the shared CircleShape in field a, and rounded rectangles from a
 * corner radius in dp, such as a(8f) for 8 dp corners.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt: CircleShape and RoundedCornerShape(radius in dp). */
object jh2 {
    @JvmField val a: Shape = CircleShape

    @JvmStatic fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
