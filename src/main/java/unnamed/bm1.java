/*
 * Builds an insertion-ordered map from each pair's f and g.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** kotlin's mapOf(vararg pairs) under its R8 name: the pairs in order, a later key winning. */
public final class bm1 {
    private bm1() {}

    public static Map f(q22... pairs) {
        // The capacity is twice the pair count, so the default 0.75 load factor never forces a
        // resize. Zero pairs give an empty map.
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (q22 pair : pairs) {
            map.put(pair.f, pair.g);
        }
        return map;
    }
}
