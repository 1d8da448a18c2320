/*
 * Small helpers shared by screens. There are three factories that behave identically, each making
 * Compose state whose writes count as changes only when the new value is not equal to the old one.
 * There are also pass-throughs to Geo for bearing and distance.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** SnapshotStateKt.mutableStateOf with the structural equality policy. */
public final class Memo {
    private Memo() {}

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState create(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Initial bearing in degrees from the first point to the second (Geo.bearing). */
    public static double bearing(double lat1, double lon1, double lat2, double lon2) {
        return Geo.bearing(lat1, lon1, lat2, lon2);
    }

    /** Metres between two points (Geo.distance). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        return Geo.distance(lat1, lon1, lat2, lon2);
    }

    /** A distance in metres in the device's units, as MapState formats it. */
    public static String formatDistance(double meters) {
        // A new MapState is created on every call, so nothing from an earlier call carries over.
        return new MapState().formatDistance(meters);
    }
}
