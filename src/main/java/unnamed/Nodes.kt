/*
 * Exposes a modifier node's require-style lookups of its layout node, owner and coordinator as
 * static calls, plus a stack pop for node walks. The require calls throw instead of returning null
 * when the node is not attached, so callers must use them only on attached nodes. pop takes from
 * the end of the vector, so the last node pushed is the next one visited.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE") // the node tree (LayoutNode, Owner, coordinators) is internal

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.Owner as NodeOwner
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner

/** DelegatableNode's tree helpers, as the node traversals call them. */
object Nodes {
    /**
     * Throws when the node has no coordinator, for example before it is attached.
     */
    @JvmStatic fun layoutNodeOf(node: DelegatableNode): LayoutNode = node.requireLayoutNode()

    /**
     * Reached through the layout node, so it throws when the node is detached or its layout node
     * has no owner.
     */
    @JvmStatic fun getOwner(node: DelegatableNode): NodeOwner = node.requireOwner()

    /** requireCoordinator for the node kind with this mask. */
    @JvmStatic fun getLayer(node: DelegatableNode, kind: Int): NodeCoordinator =
        node.requireCoordinator(NodeKind<Any>(kind))

    /** The next node of a traversal's stack, or null once it is empty (DelegatableNode.kt's pop). */
    @JvmStatic fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
