/*
 * Lets Java code ask for a draw modifier node to be drawn again by calling the Kotlin extension
 * function for it.
 */
package unnamed

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** DrawModifierNode.invalidateDraw: asks for the node to be drawn again. */
object DrawInvalidation {
    @JvmStatic
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()
}
