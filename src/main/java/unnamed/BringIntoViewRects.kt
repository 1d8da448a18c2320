/*
 * Converts a child's requested rectangle into the coordinate space of a bring-into-view responder
 * node. It returns null instead of throwing whenever the node, its layout coordinates or the child
 * are detached, or when the provider has no rectangle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE") // the responder node is internal to foundation
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

/** BringIntoViewResponderNode's local rect of a child: the child's bounds in the node's own coordinates. */
object BringIntoViewRects {
    /** Null while the node or the child is not attached, or the child gives no bounds. */
    @JvmStatic
    fun localRect(node: BringIntoViewResponderNode, childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?): Rect? {
        if (!node.isAttached) return null
        // This call is reached only after the node's attachment check, because
        // requireLayoutCoordinates requires an attached node.
        val layoutCoordinates = node.requireLayoutCoordinates()
        if (!layoutCoordinates.isAttached || !childCoordinates.isAttached) return null
        val rect = boundsProvider() ?: return null
        // The child's bounding box is measured without clipping and only its top-left corner is
        // used as an offset. For example, a child at (0, 40) in the node's space that asks for
        // (10, 10, 20, 20) yields (10, 50, 20, 60).
        return rect.translate(layoutCoordinates.localBoundingBoxOf(childCoordinates, false).topLeft)
    }
}
