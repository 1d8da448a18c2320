/*
 * Store adapter that passes registration, savability checks, saving and restoring straight to a
 * Compose SaveableStateRegistry.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

public final class DelegatingStore implements Store {
    public final SaveableStateRegistry delegate;
    public final BaseStore fallback;

    @Override
    public final SaveableStateRegistry.Entry resolve(String str, Supplier supplier) {
        // Registers the supplier under key str; the returned entry is what later unregisters it.
        return this.delegate.registerProvider(str, supplier);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.canBeSaved(obj);
    }

    @Override
    public final Map entries() {
        // performSave gathers the current value of every registered provider into one map.
        return this.delegate.performSave();
    }

    @Override
    public final Object lookup(String str) {
        // consumeRestored returns the restored value for str and removes it, so a second lookup of
        // the same key gets null.
        return this.delegate.consumeRestored(str);
    }

    public DelegatingStore(SaveableStateRegistry fallbackStore, BaseStore baseStore) {
        this.delegate = fallbackStore;
        this.fallback = baseStore;
    }
}
