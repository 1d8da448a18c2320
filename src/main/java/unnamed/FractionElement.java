/*
 * Describes a node setting that carries a fraction and an enabled flag. newPayload creates a
 * FractionNode holding both values, and bind copies them onto an existing node so an update reuses
 * it. Equality and hashing cover both fields.
 */
package unnamed;

public final class FractionElement extends BaseSession {
    public final float fraction;
    public final boolean enabled;

    public FractionElement(float fraction, boolean enabled) {
        this.fraction = fraction;
        this.enabled = enabled;
    }

    @Override
    public final Node newPayload() {
        FractionNode fractionNode = new FractionNode();
        fractionNode.fraction = this.fraction;
        fractionNode.enabled = this.enabled;
        return fractionNode;
    }

    @Override
    public final boolean equals(Object obj) {
        FractionElement fractionElement;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FractionElement)) {
            fractionElement = null;
        } else {
            fractionElement = (FractionElement) obj;
        }
        if (fractionElement == null || this.fraction != fractionElement.fraction || this.enabled != fractionElement.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final void bind(Node node) {
        // Expects a node created by newPayload; any other node type fails this cast.
        FractionNode fractionNode = (FractionNode) node;
        fractionNode.fraction = this.fraction;
        fractionNode.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + Float.hashCode(this.fraction) * 31;
    }
}
