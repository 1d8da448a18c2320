/*
 * Builds, from one coordinator, the whole chain of Layers up through wrappedBy until it is null.
 * The chain is built eagerly in the constructor, so one Layer costs one object per ancestor.
 * Equality goes by coordinator identity, and identityHashCode keeps hashCode consistent with it.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

/**
 * A coordinator on the way from a measured child up to the node whose alignment lines are
 * collected (TaggedCallback kind 3); parent is the coordinator that wraps it, null at the root.
 */
public final class Layer {
    public final NodeCoordinator coordinator;
    public final Layer parent;

    public Layer(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
        NodeCoordinator wrappedBy = coordinator.getWrappedBy$ui();
        this.parent = wrappedBy == null ? null : new Layer(wrappedBy);
    }

    /** The layer above coordinator. */
    public static Layer parentOf(NodeCoordinator coordinator) {
        // Null when the coordinator has no wrappedBy.
        return new Layer(coordinator).parent;
    }

    public NodeCoordinator getNode() {
        return coordinator;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Layer) {
            return coordinator == ((Layer) other).coordinator;
        }
        return coordinator == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(coordinator);
    }
}
