package unnamed;

import androidx.compose.ui.node.DelegatingNode;

/** The real DelegatingNode, under the name the nodes extend. */
public abstract class DelegatingNodeBase extends DelegatingNode {
}
