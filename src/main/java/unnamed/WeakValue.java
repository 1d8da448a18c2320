/*
 * Holds its value weakly, so the garbage collector may clear it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValue extends WeakReference {

    public WeakValue(Object value) {
        super(value);
    }
}
