package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/** A modifier node that reaches its layout owner (TextUtils2.flush). */
public interface Owner extends DelegatableNode {
}
