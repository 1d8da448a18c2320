/*
 * Holds compass naming, small factories for Compose snapshot state and StateFlow, and geographic
 * helpers that hand their four coordinates straight to wt3. distance and computeRatio both go to
 * wt3.a, and computeValue goes to wt3.c. formatValue is formatDistance under another name. The
 * compass lookup matches Geo.compassPoint.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The compass point names and the state holders (mutableStateOf, rememberUpdatedState,
 * MutableStateFlow) merged by R8 under this name.
 */
public final class GeoKt {
    // Eight 45° sectors, clockwise from north.
    public static final String[] COMPASS_POINTS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private GeoKt() {
    }

    public static MutableStateFlow create(Object value) {
        // A MutableStateFlow drops an update whose value equals the current one.
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableState mutableStateOf(Object value) {
        // With structural equality, setting a value equal to the current one does not notify
        // readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The same as mutableStateOf, under a second name.
     */
    public static MutableState mutableOf(Object value) {
        return mutableStateOf(value);
    }

    // rememberUpdatedState keeps its value in a MutableState.
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * The initial bearing in degrees (0 north, clockwise) from the first point to the second: the
     * pin list's direction to a pin.
     */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        // The same call as computeRatio, with the same argument order.
        return wt3.a(lat1, lon1, lat2, lon2);
    }

    /** A bearing in degrees as the compass point of its 45° sector: 10 "N", 100 "E" … */
    public static String formatDistance(double bearing) {
        // Java's % keeps the sign, so the extra + 360 and the second % bring negative angles into
        // [0, 360): -100 becomes 260.
        double normalized = (bearing % 360.0 + 360.0) % 360.0;
        // 260 + 22.5 = 282.5, and 282.5 / 45 is 6.27, truncated to 6, which is "W". 350 gives 8,
        // which % 8 folds back to "N".
        return COMPASS_POINTS[(int) ((normalized + 22.5) / 45.0) % 8];
    }

    /** Distance in metres from my position (myLat, myLon) to a place: the search results' distance. */
    public static double computeValue(double myLat, double myLon, double latitude, double longitude) {
        // My position comes first, then the place.
        return wt3.c(myLat, myLon, latitude, longitude);
    }

    /** Initial bearing in degrees from my position to a place: the search results' direction. */
    public static double computeRatio(double myLat, double myLon, double latitude, double longitude) {
        return wt3.a(myLat, myLon, latitude, longitude);
    }

    /** A bearing as its compass point, as formatDistance gives it. */
    public static String formatValue(double bearing) {
        return formatDistance(bearing);
    }
}
