/*
 * Exposes the unsynchronized lazy mode NONE as a Java constant; the class is never instantiated.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Kotlin's lazy modes. */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
