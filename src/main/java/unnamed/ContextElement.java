/*
 * Holds one Value as a context entry under a fixed ElementKey built from byte 20. Lookup, removal
 * and merging are delegated to ContextOps, and fold passes the accumulator and this entry to the
 * effect.
 */
package unnamed;

public final class ContextElement implements ContextEntry {
    public static final ElementKey KEY = new ElementKey((byte) 20);
    public final Value value;

    public ContextElement(Value value) {
        this.value = value;
    }

    @Override
    public final ExecContext minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ExecContext plus(ExecContext context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        return ContextOps.get(this, key);
    }

    @Override
    public final Object fold(Effect effect, Object obj) {
        return effect.invoke(obj, this);
    }
}
