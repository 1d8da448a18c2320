/*
 * A base modifier node that records whether it is attached through Compose's onAttach and onDetach
 * callbacks, and holds links to its chain neighbours. node always refers to this instance, and
 * neither callback changes the links.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier node in a traversal chain (TaggedCallback kind 20 unlinks a subtree): node is the node
 * itself with its attached flag, nextNode and previousNode its neighbours in the chain.
 */
public abstract class TraversableNode extends Modifier.Node implements androidx.compose.ui.node.TraversableNode {
    public final TraversableNode node = this;
    public boolean attached;
    public TraversableNode nextNode;
    public TraversableNode previousNode;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }
}
