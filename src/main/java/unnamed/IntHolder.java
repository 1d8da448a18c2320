/*
 * Wraps Compose's snapshot int state and adds three readers that return the same value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** A MutableIntState (mutableIntStateOf). */
public class IntHolder extends SnapshotMutableIntStateImpl {
    public IntHolder(int value) {
        super(value);
    }

    // getIntValue under the names the callers use.
    public int value() {
        // Every reader goes through getIntValue, so a read inside a composition or snapshot
        // observer is tracked like any other state read.
        return getIntValue();
    }

    public int current() {
        return getIntValue();
    }

    public int get() {
        return getIntValue();
    }
}
