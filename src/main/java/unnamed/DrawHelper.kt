/*
 * Wraps a placement scope with a density so that Java code can place children. Density is
 * delegated to the given density, so toPx rounds with the measure scope's density; 8 dp at density
 * 2.625 gives 21 px. Each companion function runs one placement call inside the wrapped scope.
 */
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** A layout's placement scope, with the density of the measure scope that made it. */
class DrawHelper(@JvmField val scope: Placeable.PlacementScope, density: Density) : Density by density {
    /** The dp value in whole pixels (roundToPx). */
    fun toPx(dp: Float): Int = Dp(dp).roundToPx()

    companion object {
        /** placeRelative: mirrored in RTL. */
        @JvmStatic
        fun drawFilled(helper: DrawHelper, placeable: Placeable, x: Float, y: Float) =
            with(helper.scope) { placeable.placeRelative(x.toInt(), y.toInt()) }

        // place, not placeRelative, so x is not mirrored in RTL; the float positions are truncated
        // toward zero, so 10.9 becomes 10.
        @JvmStatic
        fun drawOutline(helper: DrawHelper, placeable: Placeable, x: Float, y: Float) =
            with(helper.scope) { placeable.place(x.toInt(), y.toInt()) }

        // Places the child on its own graphics layer, mirrored in RTL as placeRelative is.
        @JvmStatic
        fun drawRectFilled(helper: DrawHelper, placeable: Placeable, x: Int, y: Int) =
            with(helper.scope) { placeable.placeRelativeWithLayer(x, y) }

        /** placeWithLayer; the mask of the lowered call only says which arguments were left out, a null layerBlock among them. */
        @JvmStatic
        fun drawRectOutline(
            helper: DrawHelper,
            placeable: Placeable,
            x: Int,
            y: Int,
            layerBlock: ((GraphicsLayerScope) -> Unit)?,
            mask: Int
        ) = with(helper.scope) {
            // With no block the plain layer form is used; a given block is applied to the child's
            // layer. mask is not read.
            if (layerBlock == null) placeable.placeWithLayer(x, y) else placeable.placeWithLayer(x, y, layerBlock = layerBlock)
        }

        /** place at a packed IntOffset. */
        @JvmStatic
        fun drawAt(helper: DrawHelper, placeable: Placeable, packed: Long) =
            with(helper.scope) { placeable.place(IntOffset(packed)) }
    }
}
