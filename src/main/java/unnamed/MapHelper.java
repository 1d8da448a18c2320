/*
 * Passes expectedSize straight to MapsKt.mapCapacity and returns its result unchanged.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt.mapCapacity: the HashMap capacity that holds a given size. */
public final class MapHelper {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
