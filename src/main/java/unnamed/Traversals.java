/*
 * Forwards to Compose UI's traverseDescendants, which hands block each descendant of node that
 * shares its traverse key; the action block returns steers the walk.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.functions.Function1;

/** compose ui's TraversableNode.traverseDescendants. */
public final class Traversals {
    public static void traverseDescendants(TraversableNode node, Function1 block) {
        TraversableNodeKt.traverseDescendants(node, block);
    }
}
