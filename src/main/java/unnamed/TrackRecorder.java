package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The recording/selection state a sync job attaches to: handleState holds the handle being dragged
 * (null for none).
 */
public final class TrackRecorder {
    public final MutableState handleState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
