/*
 * Modifier element that carries a border's width, brush and shape. newPayload creates a
 * BorderModifierNode from these values. bind pushes them into an existing node and invalidates
 * that node only for the values that changed. equals and hashCode use the same three fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class BorderModifierNodeElement extends BaseSession {
    public final float width;
    public final SolidColor brush;
    public final RequestFactory2 shape;

    public BorderModifierNodeElement(float width, SolidColor brush, RequestFactory2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final Node newPayload() {
        SolidColor brush = this.brush;
        RequestFactory2 shape = this.shape;
        float width = this.width;
        return new BorderModifierNode(width, brush, shape);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BorderModifierNodeElement) {
                BorderModifierNodeElement other = (BorderModifierNodeElement) o;
                // Width is compared through FloatUtils.equal, brush through its own equals, and
                // shape through Objects2.equal. Both brush and shape must be non-null here and in
                // hashCode.
                if (FloatUtils.equal(width, other.width) && brush.equals(other.brush) && Objects2.equal(shape, other.shape)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void bind(Node node) {
        BorderModifierNode modifierNode = (BorderModifierNode) node;
        float oldWidth = modifierNode.width;
        Invalidator invalidator = modifierNode.invalidator;
        float width = this.width;
        if (!FloatUtils.equal(oldWidth, width)) {
            modifierNode.width = width;
            invalidator.invalidate();
        }
        SolidColor oldBrush = modifierNode.brush;
        SolidColor brush = this.brush;
        if (!Objects2.equal(oldBrush, brush)) {
            modifierNode.brush = brush;
            invalidator.invalidate();
        }
        RequestFactory2 oldShape = modifierNode.shape;
        RequestFactory2 shape = this.shape;
        if (!Objects2.equal(oldShape, shape)) {
            modifierNode.shape = shape;
            invalidator.invalidate();
            // Only a change of shape also calls TextUtils2.flush on the node. Width and brush
            // changes stop at invalidate.
            TextUtils2.flush(modifierNode);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is (Float.hashCode(width) * 31 + brush.hashCode()) * 31 + shape.hashCode(). It
        // mixes the same fields that equals checks.
        int i = Float.hashCode(width) * 31;
        int j = (brush.hashCode() + i) * 31;
        return shape.hashCode() + j;
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + FloatUtils.toText(width) + ", brush=" + brush + ", shape=" + shape + ")";
    }
}
