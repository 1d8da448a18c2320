/*
 * Holds an immutable longitude/latitude rectangle with an inclusive point test and value-based
 * equality. The constructor fills the four primary fields and copies them into the corner aliases,
 * so both sets always agree. equals, hashCode and toString use only the primary four, and hashCode
 * folds them in the same order that equals compares them.
 */
package unnamed;

/**
 * A geographic box in degrees: west and east longitude, south and north latitude, in the order of
 * a GeoJSON bbox ([west, south, east, north]). lon1/lat1 and lon2/lat2 name the same south-west
 * and north-east corners.
 */
public class BoundingBox {
    public final double west;
    public final double south;
    public final double east;
    public final double north;
    public final double lon1;
    public final double lat1;
    public final double lon2;
    public final double lat2;

    public BoundingBox(double west, double south, double east, double north) {
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
        this.lon1 = west;
        this.lat1 = south;
        this.lon2 = east;
        this.lat2 = north;
    }

    /** Whether the point lies inside the box or on its edge. */
    public final boolean contains(double lat, double lon) {
        // All four bounds are inclusive, so a point exactly on an edge counts: with south 10 and
        // north 20, a lat of 20.0 passes. Any NaN coordinate makes a comparison false, so the
        // result is false.
        return lat >= south && lat <= north && lon >= west && lon <= east;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundingBox)) {
            return false;
        }
        BoundingBox box = (BoundingBox) other;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching
        // Double.hashCode below. Because the check is instanceof, a Bounds equals a plain
        // BoundingBox that has the same four values.
        return Double.compare(west, box.west) == 0 && Double.compare(south, box.south) == 0
                && Double.compare(east, box.east) == 0 && Double.compare(north, box.north) == 0;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, in the order
        // west, south, east, north.
        int hash = Double.hashCode(west);
        hash = hash * 31 + Double.hashCode(south);
        hash = hash * 31 + Double.hashCode(east);
        return hash * 31 + Double.hashCode(north);
    }

    @Override
    public String toString() {
        return "BoundingBox(west=" + west + ", south=" + south + ", east=" + east + ", north=" + north + ")";
    }
}
