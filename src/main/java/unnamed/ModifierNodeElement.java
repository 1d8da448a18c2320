/*
 * Modifier element that creates a HandlerNode and refreshes an existing one with the element's
 * owner and block. equals and hashCode use only owner identity and key, not block, so two elements
 * with different blocks but the same owner and key compare equal.
 */
package unnamed;

final class ModifierNodeElement extends NodeElement {
    public final NodeOwner owner;
    public final Effect block;
    public final Object key;

    public ModifierNodeElement(NodeOwner owner, Effect block, Object key) {
        this.owner = owner;
        this.block = block;
        this.key = key;
    }

    @Override
    public final Node newPayload() {
        HandlerNode node = new HandlerNode();
        node.owner = owner;
        node.block = block;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                if (ModifierNodeElement.class == obj.getClass()) {
                    ModifierNodeElement modifierNodeElement = (ModifierNodeElement) obj;
                    // owner is compared by reference and key by equals; key must be non-null, or
                    // equals and hashCode throw NullPointerException.
                    if (owner == modifierNodeElement.owner
                            && key.equals(modifierNodeElement.key)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void update(Node node) {
        HandlerNode handlerNode = (HandlerNode) node;
        handlerNode.owner = owner;
        handlerNode.block = block;
    }

    @Override
    public final int hashCode() {
        // Uses the same two inputs as equals, owner and key, so equal elements give equal hashes.
        int hash = Builders.combineHash(owner.hashCode() * 31, 31, false);
        return key.hashCode() + hash;
    }
}
