package unnamed;

/** TileId's companion: the cell lookups by key and by position. */
public final class TileIdCompanion {
    public final TileId parse(String key) {
        return TileId.parse(key);
    }

    public final TileId at(double lat, double lng) {
        return CreationKey.toGridCell(lat, lng);
    }
}
