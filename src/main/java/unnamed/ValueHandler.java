/*
 * Wraps a supplier as a click handler whose Boolean result says whether the event was consumed.
 * Disabled, it runs nothing and returns false; enabled, it runs the supplier and then returns
 * true.
 */
package unnamed;

/**
 * The key handler CompositionWrapper installs: while enabled, a key event runs the supplier and
 * counts as handled; the local value it was built with keys the remembered handler.
 */
public final class ValueHandler implements ClickHandler {
    /**
     * Kept for callers to read; invoke never looks at it or at the event.
     */
    public final long value;
    public final Supplier supplier;
    public final boolean enabled;

    public ValueHandler(long value, Supplier supplier, boolean enabled) {
        this.value = value;
        this.supplier = supplier;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object event) {
        if (!enabled) {
            return Boolean.FALSE;
        }
        supplier.invoke();
        return Boolean.TRUE;
    }
}
