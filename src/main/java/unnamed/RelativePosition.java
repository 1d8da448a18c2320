package unnamed;

/** Where a place is from me: distance in metres, bearing in degrees, and height difference (null when unknown). */
public final class RelativePosition {
    public final double distance;
    public final double bearing;
    public final Double altitudeDelta;

    public RelativePosition(double distance, double bearing, Double altitudeDelta) {
        this.distance = distance;
        this.bearing = bearing;
        this.altitudeDelta = altitudeDelta;
    }

    /** The bearing as a compass point: "N", "NE" … */
    public String direction() {
        return wt3.b(bearing);
    }
}
