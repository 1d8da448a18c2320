/*
 * Each helper wraps or unwraps a packed primitive before calling the Compose member, so Java code
 * never sees the value classes. Offsets and sizes travel as the raw bits of two floats, with x or
 * width in the high half.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Compose members that take or return a value class (Dp, Constraints, Offset, TransformOrigin,
 * ImageBitmapConfig): their JVM names are mangled, so Java calls them here with the packed or raw value.
 */
object ValueClassCalls {
    /**
     * The long is wrapped as it is, so it must already be a packed Constraints value.
     */
    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    /**
     * With density 2.5, 16 gives 40f; roundToPx turns 16.3 into 40.75 and then 41.
     */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /**
     * The reverse conversion: 40 px at density 2.5 gives 16f.
     */
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    @JvmStatic fun center(scope: DrawScope): Long = scope.center.packedValue

    @JvmStatic fun setTransformOrigin(scope: GraphicsLayerScope, packed: Long) {
        // Both halves are read as raw float bits, so packing 0.5f and 0.5f pivots the layer around
        // its centre.
        scope.transformOrigin = TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }

    @JvmStatic fun size(scope: GraphicsLayerScope): Long = scope.size.packedValue

    @JvmStatic fun config(image: ImageBitmap): Int = image.config.value

    /** Path.translate(offset), the offset packed: x high, y low. */
    @JvmStatic fun translate(path: androidx.compose.ui.graphics.Path, offset: Long) =
        path.translate(androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))

    /** TextLayoutResultProxy.translateDecorationToInnerCoordinates (foundation-internal), offsets packed. */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
    @JvmStatic fun toInner(proxy: androidx.compose.foundation.text.TextLayoutResultProxy, position: Long): Long {
        val inner = proxy.translateDecorationToInnerCoordinates(
            androidx.compose.ui.geometry.Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
        // The mask keeps a negative y from sign-extending into the x half.
        return (inner.x.toRawBits().toLong() shl 32) or (inner.y.toRawBits().toLong() and 0xffffffffL)
    }
}
