/*
 * Effect that captures an id, a scope, content and change flags, and when invoked with a composer
 * renders them through MapCanvas.render, then returns the unit value.
 */
package unnamed;

public final class ContentWrapper implements Effect {
    public final long id;
    public final ScopeOwner scope;
    public final Effect content;
    public final int changed;

    public ContentWrapper(long j, ScopeOwner scopeOwner, Effect effect, int i) {
        this.id = j;
        this.scope = scopeOwner;
        this.content = effect;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before the mask goes to spreadBits, whatever the stored changed value
        // holds.
        int changedFlags = ScopeUtils.spreadBits(this.changed | 1);
        MapCanvas.render(this.id, this.scope, this.content, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
