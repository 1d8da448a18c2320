/*
 * Thin static wrappers that let Java code call the Kotlin standard library's map helpers; getValue
 * throws NoSuchElementException when the key is absent instead of returning null.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt: getValue, toMap and the read-only copy the stdlib returns. */
public final class MapUtils {
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> Map<K, V> readOnly(Map<K, V> map) {
        return MapsKt.optimizeReadOnlyMap(map);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
