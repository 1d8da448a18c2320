/*
 * A static front for TileId.parse with no instances. "c800_401" gives cell (800, 401); a name such
 * as "north-ridge" gives null.
 */
package unnamed;

/** Finds the map cell an offline region stands for: region ids like "c800_401" are cell keys. */
public final class TileLookup {
    private TileLookup() {
    }

    /** The cell of a region id, or null for a region that is no single cell (a named area). */
    public static TileId findTile(String regionId) {
        return TileId.parse(regionId);
    }
}
