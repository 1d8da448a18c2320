/*
 * Computes a value once, on first use, and shares it across threads. getValue reads the volatile
 * field without locking on the fast path. Only when the field still holds the sentinel does it
 * take the lock, check again and run the initializer. toString and isInitialized only inspect the
 * field and never trigger initialization.
 */
package unnamed;

import kotlin.Lazy;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {

    /**
     * ArrangementType.SpaceAround is the "not yet computed" marker; any other object, null
     * included, counts as a computed value.
     */
    public volatile Object value = ArrangementType.SpaceAround;
    public Supplier initializer;
    public final Object lock = this;

    public SynchronizedLazy(Supplier initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object value = this.value;
        // Fast path: once set, the volatile field is returned without taking the lock.
        if (value != ArrangementType.SpaceAround) {
            return value;
        } else {
            Object returnValue;
            synchronized (this.lock) {
                value = this.value;
                // Checked again under the lock, because another thread may have finished
                // initializing between the first read and acquiring the lock.
                if (value != ArrangementType.SpaceAround) {
                    returnValue = value;
                } else {
                    Supplier initializer = this.initializer;
                    initializer.getClass();
                    Object newValue = initializer.get();
                    this.value = newValue;
                    // The initializer is dropped only after it returns. If get throws, the
                    // sentinel and the initializer remain, so the next call tries again.
                    this.initializer = null;
                    returnValue = newValue;
                }
                return returnValue;
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != ArrangementType.SpaceAround;
    }

    @Override
    public String toString() {
        // When uninitialized this prints a fixed message instead of forcing the computation.
        return (this.value != ArrangementType.SpaceAround) ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
