/*
 * Holds a tile address as untyped values compared with Objects.equals, so a null part equals a
 * null part and the hash accepts nulls. Types must match too: the string "3" and the Integer 3 are
 * unequal. toString prints a bare "(zoom, x, y)".
 */
package unnamed;

/** A tile address read off a URL path: f is the zoom, g the column x, h the row y. */
public final class TileCoordinates {
    public final Object f;
    public final Object g;
    public final Object h;

    public TileCoordinates(Object zoom, Object x, Object y) {
        this.f = zoom;
        this.g = x;
        this.h = y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TileCoordinates)) {
            return false;
        }
        TileCoordinates tile = (TileCoordinates) other;
        return java.util.Objects.equals(f, tile.f) && java.util.Objects.equals(g, tile.g) && java.util.Objects.equals(h, tile.h);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(f, g, h);
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ", " + h + ")";
    }
}
