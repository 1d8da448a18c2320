/*
 * An immutable rectangle in degrees with value semantics. contains tests a point, equals and
 * hashCode use all four edges, and toString lists them in constructor order.
 */
package unnamed;

/** A box given south, west, north, east: where one elevation source has data. */
public final class GeoBox {
    public final double south;
    public final double west;
    public final double north;
    public final double east;

    public GeoBox(double south, double west, double north, double east) {
        this.south = south;
        this.west = west;
        this.north = north;
        this.east = east;
    }

    public boolean contains(double lat, double lon) {
        // Edges count as inside. The longitude test is a plain range, so it can only match when
        // west is not greater than east.
        return lat >= south && lat <= north && lon >= west && lon <= east;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GeoBox)) {
            return false;
        }
        GeoBox box = (GeoBox) other;
        // The doubles are compared with ==, so every edge must match exactly.
        return south == box.south && west == box.west && north == box.north && east == box.east;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the four values in the same order that equals checks them.
        return java.util.Objects.hash(south, west, north, east);
    }

    @Override
    public String toString() {
        // GeoBox(45.0, 5.0, 47.0, 10.0) prints as "GeoBox(south=45.0, west=5.0, north=47.0,
        // east=10.0)".
        return "GeoBox(south=" + south + ", west=" + west + ", north=" + north + ", east=" + east + ")";
    }
}
