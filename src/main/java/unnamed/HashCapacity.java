/*
 * Forwards to Kotlin's mapCapacity; for example, size 12 gives 17, which 12 entries fill below the
 * 0.75 load factor.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt.mapCapacity: the HashMap capacity that holds a given size. */
public final class HashCapacity {
    public static int forSize(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
