/*
 * Stateless singleton element. Equality is identity, the hash is a fixed constant, newPayload
 * returns a fresh EmptyModifierNode, and bind only casts the node it is given.
 */
package unnamed;

final class EmptyModifierNodeElement extends BaseSession {
    public static final EmptyModifierNodeElement Instance = new EmptyModifierNodeElement();

    @Override
    public final Node newPayload() {
        return new EmptyModifierNode();
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final void bind(Node node) {
        EmptyModifierNode emptyNode = (EmptyModifierNode) node;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    public EmptyModifierNodeElement() {}
}
