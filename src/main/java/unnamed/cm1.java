/*
 * Forwards to the Kotlin standard library's mapCapacity, which returns a HashMap capacity large
 * enough to hold expectedSize entries without rehashing.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its R8 name: d = mapCapacity (a HashMap capacity for that many entries). */
public final class cm1 {
    private cm1() {
    }

    public static int d(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
