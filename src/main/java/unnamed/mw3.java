/*
 * Walks Compose's layout tree with an explicit stack. a pushes the head modifier node of every
 * child layout node, and e pops them back, so together they visit children in z order, first child
 * first. j gives the Owner that a node is attached to.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

/**
 * Node-tree helpers of androidx.compose.ui.node (DelegatableNodeKt) under their R8 name: j =
 * requireOwner, a = addLayoutNodeChildren (z-ordered), e = pop.
 */
public final class mw3 {
    private mw3() {
    }

    public static Owner j(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }

    // Pushes the head node of each child layout node, last child first, so the first child is
    // popped first.
    public static void a(MutableVector stack, Modifier.Node node) {
        MutableVector children = DelegatableNodeKt.requireLayoutNode(node).getZSortedChildren();
        // Children [A, B, C] are pushed C, B, A, so e returns A, then B, then C.
        for (int i = children.getSize() - 1; i >= 0; i--) {
            stack.add(((LayoutNode) children.get(i)).getNodes$ui().getHead$ui());
        }
    }

    // The last entry of a stack, removed; null for a null or empty stack.
    public static Modifier.Node e(MutableVector stack) {
        if (stack == null || stack.getSize() == 0) {
            return null;
        }
        return (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }
}
