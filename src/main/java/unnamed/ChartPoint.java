/*
 * An immutable chart sample whose y is boxed, so a missing height is null rather than zero.
 */
package unnamed;

/** One point of the elevation profile chart: x along the track, y the height (null where unknown). */
public final class ChartPoint {
    public final double x;
    public final Double y;

    public ChartPoint(double x, Double y) {
        this.x = x;
        this.y = y;
    }
}
