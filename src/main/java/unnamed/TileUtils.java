/*
 * m copies tiles into a new read-only map. Later changes to tiles do not show in it, though the
 * values themselves are shared.
 */
package unnamed;

/** A tile cache's lazily built index; m(cache) builds it from the cache's tiles. */
public final class TileUtils {
    public final java.util.Map<Long, Object> tiles = new java.util.HashMap<>();

    public static java.util.Map<Long, Object> m(TileUtils cache) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap<>(cache.tiles));
    }
}
