/*
 * Immutable result value: the constructor sets each final field once, in the order latitude,
 * longitude, count, errorMeters, weakGeometry. equals and hashCode are not overridden, so two
 * results holding the same numbers still compare unequal. toString lists all five fields, which
 * suits logs and debugging.
 */
package unnamed;

/**
 * Where several bearings cross: the estimated target position, how many bearings made it, the
 * error radius in metres, and whether the bearings were too close in angle to trust it.
 */
public final class TriangulationResult {
    public final double latitude;
    public final double longitude;
    public final int count;
    public final double errorMeters;
    public final boolean weakGeometry;

    public TriangulationResult(double latitude, double longitude, int count, double errorMeters, boolean weakGeometry) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.count = count;
        this.errorMeters = errorMeters;
        this.weakGeometry = weakGeometry;
    }

    @Override
    public String toString() {
        return "TriangulationResult(latitude=" + latitude + ", longitude=" + longitude + ", count=" + count
                + ", errorMeters=" + errorMeters + ", weakGeometry=" + weakGeometry + ")";
    }
}
