/*
 * Registers this node with a given context or unregisters it from one. A null context makes either
 * call do nothing, and neither call reads or writes the context field.
 */
package unnamed;

/** The node of a MapLayerElement: bound to the context its loader gave, rebound when that changes. */
public final class MapLayerNode extends Node {
    public Context3 context;

    public final void attach(Context3 context) {
        if (context != null) {
            context.attach(this);
        }
    }

    public final void detach(Context3 context) {
        if (context != null) {
            context.detach(this);
        }
    }
}
