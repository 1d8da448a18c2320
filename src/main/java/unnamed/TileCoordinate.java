/*
 * An immutable XYZ tile value. equals and hashCode use all three numbers, so equal addresses
 * collapse to one entry in a HashMap or HashSet.
 */
package unnamed;

/** A Web Mercator (XYZ) tile address: zoom, column x and row y counted from the top. */
public final class TileCoordinate {
    public final int zoom;
    public final int x;
    public final int y;

    public TileCoordinate(int zoom, int x, int y) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileCoordinate)) {
            return false;
        }
        TileCoordinate tile = (TileCoordinate) other;
        return zoom == tile.zoom && x == tile.x && y == tile.y;
    }

    @Override
    public int hashCode() {
        // Example: zoom 2, x 1, y 3 hashes to (2*31+1)*31+3 = 1956.
        return (zoom * 31 + x) * 31 + y;
    }

    @Override
    public String toString() {
        return "TileCoordinate(zoom=" + zoom + ", x=" + x + ", y=" + y + ")";
    }
}
