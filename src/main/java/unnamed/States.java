/*
 * Holds the compass point names and a mutableStateOf factory that uses structural equality.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Snapshot state factories, and the compass points the group screen names a heading by.
 */
public final class States {
    /** The eight compass points from north, clockwise, one per 45 degree sector. */
    public static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    private States() {
    }

    public static MutableState mutableStateOf(Object value) {
        // With structuralEqualityPolicy, writing a value equal by equals to the current one counts
        // as no change, so readers are not invalidated.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
