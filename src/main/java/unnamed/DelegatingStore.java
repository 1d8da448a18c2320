package unnamed;

import java.util.Map;

/**
 * All calls forward to delegate; fallback is kept but never read here.
 */
public final class DelegatingStore implements Store {
    public final FallbackStore delegate;
    public final BaseStore fallback;

    @Override
    public final Resolution resolve(String str, Supplier supplier) {
        return this.delegate.resolve(str, supplier);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Map entries() {
        return this.delegate.entries();
    }

    @Override
    public final Object lookup(String str) {
        return this.delegate.lookup(str);
    }

    public DelegatingStore(FallbackStore fallbackStore, BaseStore baseStore) {
        this.delegate = fallbackStore;
        this.fallback = baseStore;
    }
}
