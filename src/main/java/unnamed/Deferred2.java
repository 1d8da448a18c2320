package unnamed;

import androidx.compose.ui.node.TraversableNode;

public interface Deferred2 extends TraversableNode {
    /**
     * Returns the value this deferred holds.
     */
    Object resolve();

    // TraversableNode's key is the value resolve returns.
    @Override
    default Object getTraverseKey() {
        return resolve();
    }
}
