package unnamed;

import kotlin.Pair;

/** Keeps the (box, source) pairs whose box holds the point. */
public final class ContainsPointFilter implements AnimationState {
    public final double lat;
    public final double lon;

    public ContainsPointFilter(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public Object invoke(Object entry) {
        return ((BoundingBox) ((Pair) entry).getFirst()).contains(lat, lon);
    }
}
