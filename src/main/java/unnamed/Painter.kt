package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Placeable placement calls of the layout lambdas, on the placement scope the layout hands in. */
object Painter {
    /** placeWithLayer(placeable, x, y, layerBlock = layerBlock); mask 4 leaves zIndex at its default. */
    @JvmStatic
    fun l(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: (GraphicsLayerScope) -> Unit, mask: Int) =
        with(scope) { placeable.placeWithLayer(x, y, layerBlock = layerBlock) }

    /** place(placeable, position) at a packed IntOffset. */
    @JvmStatic
    fun i(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) =
        with(scope) { placeable.place(IntOffset(position)) }
}
