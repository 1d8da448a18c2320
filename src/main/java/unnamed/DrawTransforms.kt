/*
 * Lets Java scale a DrawTransform about a pivot given as a packed long. The long is wrapped as an
 * Offset and passed unchanged to compose's scale.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** DrawTransform.scale about a pivot packed as an Offset (x high, y low), callable from Java. */
object DrawTransforms {
    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
        transform.scale(scaleX, scaleY, Offset(pivot))
    }
}
