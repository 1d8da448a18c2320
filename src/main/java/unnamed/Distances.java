/*
 * Builds one RelativePosition2 from two points, taking its first two values from wt3.
 */
package unnamed;

/** Distance, bearing and climb from one point to another, for the map's location cards. */
public final class Distances {
    private Distances() {
    }

    public static RelativePosition2 relativePosition(double lat1, double lon1, Double alt1, double lat2, double lon2, Double alt2) {
        // Climb is alt2 minus alt1, so 120 and 150 give 30; if either altitude is null, climb is
        // null.
        Double climb = alt1 != null && alt2 != null ? alt2 - alt1 : null;
        return new RelativePosition2(wt3.c(lat1, lon1, lat2, lon2), wt3.a(lat1, lon1, lat2, lon2), climb);
    }
}
