package unnamed;
import kotlin.Lazy;

public final class ScopeHolder extends BaseHolder implements ScopeSource {
    public final Lazy scope;

    public ScopeHolder(Supplier initializer) {
        // The initializer is wrapped once, at construction, and kept as a lazy value.
        scope = ThreadLocalHolder.wrapAction(initializer);
    }

}
