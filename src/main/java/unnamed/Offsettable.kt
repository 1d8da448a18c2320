/*
 * Forwards every remeasure of a layout-aware node to setOffset, passing the new size packed as
 * width in the high bits and height in the low bits.
 */
package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * A node told its measured size (LayoutAwareModifierNode.onRemeasured), as the packed IntSize.
 */
interface Offsettable : LayoutAwareModifierNode {
    fun setOffset(j: Long)

    override fun onRemeasured(size: IntSize) = setOffset(size.packedValue)
}
