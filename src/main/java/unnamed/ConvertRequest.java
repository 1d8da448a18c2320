/*
 * Pairs a converter with an optional saver registry and answers canBeSaved by asking that
 * registry.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

/** A value waiting to be converted for saving: f converts i; values the registry can hold pass. */
public final class ConvertRequest implements SaverScope {
    public final ValueConverter f;
    public Object i;
    public final SaverScope registry;

    public ConvertRequest(ValueConverter f, SaverScope registry) {
        this.f = f;
        this.registry = registry;
    }

    @Override
    public boolean canBeSaved(Object value) {
        // With no registry every value passes; otherwise the registry alone decides whether the
        // value can be saved.
        return registry == null || registry.canBeSaved(value);
    }
}
