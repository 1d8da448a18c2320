/*
 * Builds a read-only map from an array of pairs, keeping their order; a repeated key keeps the
 * value of its last pair.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt.mapOf from pairs. */
public final class MapFactory {
    public static <K, V> Map<K, V> fromPairs(Pair<? extends K, ? extends V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
