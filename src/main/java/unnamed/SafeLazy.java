/*
 * A Lazy that uses ArrangementType.SpaceAround as its not-yet-computed marker. The first getValue
 * runs the initializer, stores the result and drops the initializer.
 */
package unnamed;

import kotlin.Lazy;

import java.io.Serializable;

public final class SafeLazy implements Lazy, Serializable {
    public Object cachedValue;
    public Supplier initializer;

    @Override
    public final Object getValue() {
        Object obj = this.cachedValue;
        if (obj == ArrangementType.SpaceAround) {
            Supplier objGet = this.initializer;
            objGet.getClass();
            obj = objGet.get();
            this.cachedValue = obj;
            // The initializer reference is released once a value exists.
            this.initializer = null;
        }
        return obj;
    }

    public final String toString() {
        // Reports the uninitialized state instead of forcing the computation.
        return this.cachedValue != ArrangementType.SpaceAround ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
