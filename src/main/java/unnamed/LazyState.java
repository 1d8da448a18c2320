/*
 * Wraps a Kotlin lazy in the default synchronized mode, so the initializer runs at most once even
 * across threads; getValue and isInitialized forward to it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

/** A value computed on first use (Kotlin's lazy), and the marker of a value not computed yet. */
public final class LazyState implements Lazy {
    /**
     * Kotlin's marker for a value not yet computed, compared by identity.
     */
    public static final Object UNINITIALIZED = UNINITIALIZED_VALUE.INSTANCE;

    private final Lazy lazy;

    public LazyState(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
