/*
 * Modifier element that creates CallbackNode instances carrying an AnimationState callback and
 * rebinds existing nodes to a new callback. equals compares the callback by identity and hashCode
 * uses the callback's own hash, so two wrappers around the same callback count as equal.
 */
package unnamed;

final class ElementWrapper extends BaseSession {
    public final AnimationState modifier;

    public ElementWrapper(AnimationState animationState) {
        this.modifier = animationState;
    }

    @Override
    public final Node newPayload() {
        CallbackNode node = new CallbackNode();
        node.callback = this.modifier;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElementWrapper)) {
            return false;
        }
        return this.modifier == ((ElementWrapper) obj).modifier;
    }

    @Override
    public final void bind(Node node) {
        ((CallbackNode) node).callback = this.modifier;
    }

    @Override
    public final int hashCode() {
        return this.modifier.hashCode();
    }
}
