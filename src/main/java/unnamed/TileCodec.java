/*
 * Round-trips a cell through its key; decode gives null for any text that is not a key.
 */
package unnamed;

/** Writes a cell as its key and reads it back, for cells kept in preferences. */
public final class TileCodec {
    public final String encode(TileId tile) {
        return tile.key();
    }

    public final TileId decode(String key) {
        return TileId.parse(key);
    }
}
