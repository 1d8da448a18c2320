/*
 * Keeps a map point both as degrees and as a Point. The constructor swaps the order so that
 * Point's x gets the longitude: (52.5, 13.4) gives x 13.4 and y 52.5.
 */
package unnamed;

/** A point of a sketch stroke on the map, in degrees; as a Point, x is the longitude and y the latitude. */
public final class LatLngPoint extends Point {
    public final double latitude;
    public final double longitude;

    public LatLngPoint(double latitude, double longitude) {
        super(longitude, latitude);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatLngPoint(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
