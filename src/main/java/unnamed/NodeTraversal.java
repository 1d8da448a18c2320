/*
 * Hands a node and a visitor block to Compose's traverseDescendants so Java code can walk the
 * descendants that share the node's traverse key. The action the block returns decides whether the
 * walk goes on, skips that node's subtree or stops.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.functions.Function1;

/**
 * compose ui's traverseDescendants: visits the descendants with the node's traverse key until the
 * block cancels.
 */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static <T extends TraversableNode> void traverse(T node, Function1<? super T, TraversableNode.Companion.TraverseDescendantsAction> block) {
        TraversableNodeKt.traverseDescendants(node, block);
    }
}
