/*
 * Marks a draw node's content stale so Compose draws it again, as a static call for Java.
 */
package unnamed

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** Asks a draw node to draw again (DrawModifierNode.invalidateDraw). */
object NodeInvalidation {
    @JvmStatic
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()
}
