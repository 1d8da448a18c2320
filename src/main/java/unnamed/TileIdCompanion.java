/*
 * One object offers both lookups: parse by key here, and tileAt by position, inherited.
 */
package unnamed;

/** TileId's companion: the cell lookups by key and by position. */
public final class TileIdCompanion extends TileIdFactory {
    public final TileId parse(String key) {
        return TileId.parse(key);
    }
}
