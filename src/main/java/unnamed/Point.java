/*
 * An immutable pair of doubles with value equality and a matching hash.
 */
package unnamed;

/**
 * A point of a sketch stroke in plane coordinates: x grows east, y north. Strokes drawn on the map
 * hold LatLngPoints, whose x is the longitude and y the latitude.
 */
public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class check means a Point never equals an instance of a different class, even
        // with the same x and y.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Point point = (Point) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal points always hash alike.
        return Double.compare(x, point.x) == 0 && Double.compare(y, point.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
