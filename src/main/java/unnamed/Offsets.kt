/*
 * Works on packed Compose geometry for Java callers. It shrinks both corner radii by a border
 * width, and it computes the horizontal and vertical scales a sheet uses during a predictive-back
 * gesture. Each scale is 1 at progress 0 and falls linearly with progress, and it never shrinks by
 * more than its fixed dp amount or the whole size.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

/** CornerRadius members on their packed values (x high, y low), and a sheet's predictive-back scales, for Java. */
object Offsets {
    /** The border's inner corner: each radius less the border width, never below 0 (BorderModifierNode's shrink). */
    @JvmStatic fun shrink(value: Float, packed: Long): Long =
        CornerRadius(max(0f, Float.fromBits((packed shr 32).toInt()) - value),
            max(0f, Float.fromBits(packed.toInt()) - value)).packedValue

    /** A sheet's predictive-back horizontal scale: it narrows by up to 48dp as progress goes to 1. */
    @JvmStatic fun d(scope: GraphicsLayerScope, progress: Float): Float {
        val width = scope.size.width
        // Example: width 480px, with 48dp equal to 120px at density 2.5, and progress 0.5 give 1 -
        // 120*0.5/480 = 0.875. A NaN or zero width gives 1 instead of dividing by zero.
        return if (width.isNaN() || width == 0f) 1f else 1f - min(with(scope) { 48.dp.toPx() }, width) * progress / width
    }

    /** A sheet's predictive-back vertical scale: it shortens by up to 24dp as progress goes to 1. */
    @JvmStatic fun e(scope: GraphicsLayerScope, progress: Float): Float {
        val height = scope.size.height
        return if (height.isNaN() || height == 0f) 1f else 1f - min(with(scope) { 24.dp.toPx() }, height) * progress / height
    }
}
