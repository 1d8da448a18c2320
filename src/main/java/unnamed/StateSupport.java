/*
 * Holds a static slot for the cabin icon and a snapshot-state factory that uses structural
 * equality.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** SnapshotStateKt.mutableStateOf with the structural equality policy, and the cabin icon once built. */
public final class StateSupport {
    /**
     * Null until some caller assigns it; this class never sets it.
     */
    public static ImageVector cabinIcon;

    private StateSupport() {}

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
