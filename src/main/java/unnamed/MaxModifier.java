/*
 * Builds and rebinds MaxNode payloads so they always carry mode Max and enabled true; every
 * MaxModifier equals every other, so hashCode is a constant built from Mode.Max and true.
 */
package unnamed;

final class MaxModifier extends BaseSession {
    @Override
    public final Node newPayload() {
        MaxNode node = new MaxNode();
        node.mode = Mode.Max;
        node.enabled = true;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof MaxModifier ? (MaxModifier) o : null) != null;
    }

    @Override
    public final void bind(Node node) {
        MaxNode maxNode = (MaxNode) node;
        maxNode.mode = Mode.Max;
        maxNode.enabled = true;
    }

    @Override
    public final int hashCode() {
        int hash = Mode.Max.hashCode() * 31;
        return Boolean.hashCode(true) + hash;
    }

    public MaxModifier() {}
}
