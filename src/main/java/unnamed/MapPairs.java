/*
 * Puts each pair into the map as a key and a value; when two pairs share a key, the later one
 * wins.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * kotlin.collections putAll of pairs into a map.
 */
public final class MapPairs {
    private MapPairs() {
    }

    public static void putAll(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
