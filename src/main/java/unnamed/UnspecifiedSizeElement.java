/*
 * Element that carries minimum and maximum width and height plus an enforceIncoming flag to an
 * UnspecifiedSizeNode. newPayload creates a node holding these values, and bind copies them onto
 * an existing node, so after either call the node mirrors this element. Equal elements compare and
 * hash alike through all five fields.
 */
package unnamed;

final class UnspecifiedSizeElement extends BaseSession {

    public final float minWidth;

    public final float minHeight;

    public final float maxWidth;

    public final float maxHeight;

    public final boolean enforceIncoming;

    /**
     * Each set bit in defaultsMask replaces one argument with NaN: 1 minWidth, 2 minHeight, 4
     * maxWidth, 8 maxHeight. For example, mask 6 keeps minWidth and maxHeight and sets minHeight
     * and maxWidth to NaN.
     */
    public UnspecifiedSizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? Float.NaN : minWidth,
                (defaultsMask & 2) != 0 ? Float.NaN : minHeight,
                (defaultsMask & 4) != 0 ? Float.NaN : maxWidth,
                (defaultsMask & 8) != 0 ? Float.NaN : maxHeight,
                enforceIncoming);
    }

    public UnspecifiedSizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;

        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public final Node newPayload() {
        UnspecifiedSizeNode node = new UnspecifiedSizeNode();
        node.minWidth = minWidth;
        node.minHeight = minHeight;
        node.maxWidth = maxWidth;
        node.maxHeight = maxHeight;
        node.enforceIncoming = enforceIncoming;
        return node;
    }

    @Override
    public final void bind(Node node) {
        // The node must be one created by newPayload, otherwise the cast throws
        // ClassCastException.
        UnspecifiedSizeNode target = (UnspecifiedSizeNode) node;
        target.minWidth = minWidth;
        target.minHeight = minHeight;
        target.maxWidth = maxWidth;
        target.maxHeight = maxHeight;
        target.enforceIncoming = enforceIncoming;

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnspecifiedSizeElement)) {
            return false;
        }
        UnspecifiedSizeElement that = (UnspecifiedSizeElement) other;
        // Floats are compared with FloatUtils.equalsFloat instead of ==, under which two NaN
        // defaults would never be equal.
        return FloatUtils.equalsFloat(this.minWidth, that.minWidth) && FloatUtils.equalsFloat(this.minHeight, that.minHeight) && FloatUtils.equalsFloat(this.maxWidth, that.maxWidth) && FloatUtils.equalsFloat(this.maxHeight, that.maxHeight) && enforceIncoming == that.enforceIncoming;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and the boolean hash is added
        // last.
        int result = Float.hashCode(minWidth) * 31;
        result = MiscUtils.combineFloatHash(minHeight, result, 31);
        result = MiscUtils.combineFloatHash(maxWidth, result, 31);
        result = MiscUtils.combineFloatHash(maxHeight, result, 31);
        return Boolean.hashCode(enforceIncoming) + result;
    }


}
