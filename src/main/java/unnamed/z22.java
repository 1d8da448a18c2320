package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** Compose's snapshot Int state (what mutableIntStateOf makes), built directly. */
public final class z22 extends SnapshotMutableIntStateImpl {
    public z22(int value) {
        super(value);
    }
}
