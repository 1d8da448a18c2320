/*
 * Wraps a provider so that the first get calls it and every later get returns that first result,
 * using double-checked locking.
 */
package unnamed;

import javax.inject.Provider;

/** dagger's DoubleCheck: a provider that asks its delegate once and keeps the value. */
public final class k90 implements Provider {
    /**
     * A private sentinel is used so that a delegate returning null is still cached.
     */
    private static final Object UNSET = new Object();
    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    private k90(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        // The value is checked once without the lock and again inside it, so threads racing past
        // the first check call the delegate only once.
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    // Dropping the delegate after its one use lets it, and anything it holds, be
                    // collected.
                    delegate = null;
                }
            }
        }
        return result;
    }

    public static Provider a(Provider delegate) {
        // A provider that is already wrapped is returned as it is, which avoids a second layer.
        return delegate instanceof k90 ? delegate : new k90(delegate);
    }
}
