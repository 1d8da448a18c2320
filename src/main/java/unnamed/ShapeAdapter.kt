/*
 * Bridges Compose's Shape and the app's RequestFactory2, which takes a size packed into one long
 * and a direction in the app's own LayoutDirection. ShapeAdapter wraps a Shape and serves both:
 * Shape calls are delegated, while create unpacks the long and maps the direction first. toShape
 * goes the other way, packing the Compose size before calling the factory, so pack and unpack must
 * agree on the layout for both paths to give the same outline.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection as UiLayoutDirection

/**
 * A Compose Shape as the app's RequestFactory2 and back: the sheet code keeps its shape as a
 * RequestFactory2 and hands it to Surface as a Shape.
 */
class ShapeAdapter(@JvmField val shape: Shape) : Shape by shape, RequestFactory2 {
    /**
     * Rtl maps to Rtl and every other direction to Ltr before the wrapped shape is asked for its
     * outline.
     */
    override fun create(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
        shape.createOutline(unpack(size), if (layoutDirection == LayoutDirection.Rtl) UiLayoutDirection.Rtl else UiLayoutDirection.Ltr, density)

    /**
     * toShape returns a factory that is already a Shape as it is, so converting a ShapeAdapter
     * back adds no extra layer.
     */
    companion object {
        // width in the high 32 bits and height in the low 32 bits, as raw float bits
        private fun unpack(size: Long): Size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))

        // Inverse of unpack: Size(100f, 50f) packs to 0x42C8000042480000. The mask stops a height
        // whose raw bits have the sign bit set from sign-extending into the width's half.
        private fun pack(size: Size): Long =
            (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

        /** The Compose Shape behind a RequestFactory2: the wrapped one, or one whose outline the factory creates. */
        @JvmStatic
        fun toShape(factory: RequestFactory2): Shape = when (factory) {
            is Shape -> factory
            else -> object : Shape {
                // A new object per toShape call; it packs the Compose size and maps the direction
                // back before calling the factory.
                override fun createOutline(size: Size, layoutDirection: UiLayoutDirection, density: Density): Outline =
                    factory.create(pack(size), if (layoutDirection == UiLayoutDirection.Rtl) LayoutDirection.Rtl else LayoutDirection.Ltr, density)
            }
        }
    }
}
