/*
 * Forwards map sizing to androidx.collection's ScatterMapKt, so the int-keyed map sizes its tables
 * exactly as the library does. Every method is static and holds no state.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's scatter map sizing, as the int-keyed map copy calls it. */
public final class ScatterMath {
    /** The control bytes of a map with no slots (ScatterMapKt.EmptyGroup). */
    public static final long[] EMPTY_CONTROL = ScatterMapKt.EmptyGroup;

    private ScatterMath() {
    }

    /** The capacity that holds size entries under the load factor. */
    public static int capacityForSize(int size) {
        return ScatterMapKt.unloadedCapacity(size);
    }

    /** How many entries a capacity holds under the load factor. */
    public static int maxLoadFor(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    /**
     * Growth step used when a table runs out of room, computed by ScatterMapKt.
     */
    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    /** A capacity rounded to the next 2^n - 1. */
    public static int tableCapacity(int capacity) {
        // For example, 10 becomes 15 and 16 becomes 31.
        return ScatterMapKt.normalizeCapacity(capacity);
    }
}
