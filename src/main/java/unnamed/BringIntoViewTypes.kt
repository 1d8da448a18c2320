/*
 * Supplies the pieces that a bring-into-view request body needs: a bounds callback alias, an
 * accessor for a queued request's bounds, a provider that maps a child's rectangle into the scroll
 * node's space, and a factory for a cancellable continuation. The provider re-reads attachment on
 * every call, so a request stays valid across layout changes and yields null once either side is
 * detached.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE") // ContentInViewNode.Request and CancellableContinuationImpl are library internals
package unnamed

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl

// The bring-into-view types that CoroutineTask's request body uses.

/** The bounds a child asks to bring into view, in its own coordinates. */
typealias BoundsCallback = () -> Rect?

/** A queued request's bounds, as ContentInViewNode.Request names them currentBounds. */
val ContentInViewNode.Request.boundsProvider: () -> Rect?
    get() = currentBounds

/** The child's requested bounds in the scrollable node's coordinates, or null once either is detached. */
class BoundsProvider(
    private val container: ScrollableContainer?,
    private val child: LayoutCoordinates?,
    private val callback: BoundsCallback?,
) : () -> Rect? {
    /**
     * The container, the child and the callback must all be non-null when invoke runs; otherwise
     * the !! operators throw NullPointerException.
     */
    override fun invoke(): Rect? {
        val node = container!!.node
        // Attachment is checked before the callback runs, so the callback is never asked for
        // bounds while either side is detached.
        if (!node.isAttached || !child!!.isAttached) return null
        val rect = callback!!.invoke() ?: return null
        // The child's unclipped bounding box in the node's space gives the offset; a rect at (0,
        // 0) from a child placed at (0, 120) becomes one at (0, 120).
        return rect.translate(node.requireLayoutCoordinates().localBoundingBoxOf(child, false).topLeft)
    }
}

/** A cancellable continuation on an intercepted continuation, resume mode first. */
typealias CancellableWaiter = CancellableContinuationImpl<Unit>

/**
 * The parameters come in the order mode, delegate, while the constructor takes delegate, mode, so
 * callers must not reorder them to match the constructor.
 */
fun CancellableWaiter(mode: Int, delegate: Continuation<Unit>): CancellableWaiter = CancellableContinuationImpl(delegate, mode)
