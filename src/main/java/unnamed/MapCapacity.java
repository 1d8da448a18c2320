/*
 * Offers three names for one call: each returns whatever MapsKt.mapCapacity computes for
 * expectedSize, so callers can use them interchangeably.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** The capacity a HashMap needs to hold a number of entries without rehashing (Kotlin's mapCapacity). */
public final class MapCapacity {
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int forSize(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
