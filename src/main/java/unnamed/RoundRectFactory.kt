/*
 * Static factory for Java callers. The packed long becomes one CornerRadius, which is applied to
 * all four corners.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/** Compose's RoundRect(left, top, right, bottom, cornerRadius), the radius packed in a long. */
object RoundRectFactory {
    @JvmStatic
    fun create(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): RoundRect =
        RoundRect(left, top, right, bottom, CornerRadius(cornerRadius))
}
