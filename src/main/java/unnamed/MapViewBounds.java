/*
 * Wraps nullable bounds so that two requests compare equal exactly when their bounds do; null
 * bounds hash to 0 and equal any other wrapper that holds null.
 */
package unnamed;

/** A region the camera is asked to show: its bounds, or null while they are unknown. */
public final class MapViewBounds {
    public final Bounds bounds;

    public MapViewBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapViewBounds && java.util.Objects.equals(bounds, ((MapViewBounds) other).bounds);
    }

    @Override
    public int hashCode() {
        return bounds == null ? 0 : bounds.hashCode();
    }

    @Override
    public String toString() {
        return "MapViewBounds(bounds=" + bounds + ")";
    }
}
