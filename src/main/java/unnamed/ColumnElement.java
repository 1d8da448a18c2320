/*
 * Describes a vertical column by key and arrangement. newPayload creates a ColumnNode from these
 * values, and bind copies the same values onto an existing node. Both set the axis to
 * Axis.Vertical every time, so a new node and a rebound node end up with identical fields.
 */
package unnamed;

final class ColumnElement<T> extends BaseSession {
    public final Effect arrangement;
    public final AnchorState key;

    public ColumnElement(AnchorState key, Effect arrangement) {
        this.key = key;
        this.arrangement = arrangement;
    }

    @Override // unnamed.BaseSession
    public final Node newPayload() {
        ColumnNode columnNode = new ColumnNode();
        columnNode.key = this.key;
        columnNode.arrangement = this.arrangement;
        columnNode.axis = Axis.Vertical;
        return columnNode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnElement)) {
            return false;
        }
        ColumnElement columnElement = (ColumnElement) other;
        // The key is compared with Equality.areEqual, but the arrangement must be the very same
        // instance to count as equal.
        return Equality.areEqual(this.key, columnElement.key) && this.arrangement == columnElement.arrangement;
    }

    @Override
    public final int hashCode() {
        // Works out to (key hash * 31 + arrangement hash) * 31 + axis hash, and it dereferences
        // both fields, so key and arrangement must be non-null here.
        return Axis.Vertical.hashCode() + ((this.arrangement.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    @Override // unnamed.BaseSession
    public final void bind(Node node) {
        // The node passed in must be a ColumnNode, otherwise this cast throws ClassCastException.
        ColumnNode columnNode = (ColumnNode) node;
        columnNode.key = this.key;
        columnNode.arrangement = this.arrangement;
        columnNode.axis = Axis.Vertical;
    }
}
