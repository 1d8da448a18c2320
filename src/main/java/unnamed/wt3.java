/*
 * Creates snapshot state for the screens and does the spherical geometry behind each tracker row:
 * c gives how far away a point is, a the direction to it, and b that direction as a label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * f is mutableStateOf; a, b and c are the tracker rows' geo helpers: bearing, its compass point,
 * and distance.
 */
public final class wt3 {
    private wt3() {
    }

    public static MutableState f(Object value) {
        // Structural equality means setting an equal value does not count as a change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Great-circle distance in metres between two points (haversine, mean Earth radius). */
    public static double c(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // The clamp keeps asin's argument at or below 1 when rounding pushes it past that for
        // nearly opposite points. One degree of latitude gives about 111,195 m.
        return 2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Initial bearing in degrees (0 north, clockwise, 0 to 360) from the first point to the second. */
    public static double a(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dLon = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dLon) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dLon);
        // atan2 gives -180 to 180, and adding 360 then taking the remainder maps that into 0 to
        // 360, so due west comes out as 270.
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }

    /** A bearing as one of the eight compass points: 0 "N", 45 "NE" … */
    public static String b(double bearing) {
        String[] points = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        // Each point covers 45 degrees centred on it: 350 rounds to index 8, which wraps to N, and
        // -10 is first brought to 350.
        return points[(int) Math.round(((bearing % 360.0) + 360.0) % 360.0 / 45.0) % 8];
    }
}
