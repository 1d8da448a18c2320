package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** A MutableIntState (mutableIntStateOf). */
public final class IntHolder extends SnapshotMutableIntStateImpl {
    public IntHolder(int value) {
        super(value);
    }
}
