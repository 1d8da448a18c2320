/*
 * Same fields, equality and hash as TileCoordinate, but a separate type. A TileKey never equals a
 * TileCoordinate with the same numbers, so the two cannot share a map as keys.
 */
package unnamed;

/** A Web Mercator tile (zoom, x, y) used as a map key. */
public final class TileKey {
    public final int zoom;
    public final int x;
    public final int y;

    public TileKey(int zoom, int x, int y) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TileKey)) {
            return false;
        }
        TileKey key = (TileKey) other;
        return zoom == key.zoom && x == key.x && y == key.y;
    }

    @Override
    public int hashCode() {
        return (zoom * 31 + x) * 31 + y;
    }

    @Override
    public String toString() {
        return "TileKey(zoom=" + zoom + ", x=" + x + ", y=" + y + ")";
    }
}
