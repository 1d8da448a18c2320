/*
 * Creates a snapshot state for which writing a value equal, by equals, to the current one records
 * no change, so readers are not invalidated.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** SnapshotStateKt.mutableStateOf with the structural equality policy. */
public final class StateCells {
    private StateCells() {}

    public static MutableState create(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
