/*
 * Modifier element that creates a TraversablePrefetchStateNode carrying prefetchState, and through
 * bind gives an existing node the element's current prefetchState. Equality and hash depend only
 * on prefetchState.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends BaseSession {
    public final ViewportState prefetchState;

    @Override
    public Node newPayload() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TraversablePrefetchStateModifierElement)) return false;
        return Objects2.areEqual(this.prefetchState,
                ((TraversablePrefetchStateModifierElement) obj).prefetchState);
    }

    @Override
    public void bind(Node node) {
        ((TraversablePrefetchStateNode) node).prefetchState = this.prefetchState;
    }

    @Override
    public int hashCode() {
        return this.prefetchState.hashCode();
    }

    public TraversablePrefetchStateModifierElement(ViewportState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
