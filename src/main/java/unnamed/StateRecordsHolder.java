/*
 * Holds the head of a linked chain of StateCell records for one snapshot list; the chain starts as
 * one record wrapping the initial list.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * A snapshot state list's state object (runtime's SnapshotStateList): its chain of StateCell
 * records, newest first, read and written through CoordinateUtils.
 */
public final class StateRecordsHolder implements StateObject {
    public StateCell state;

    public StateRecordsHolder(PersistentList initial) {
        StateCell cell = new StateCell();
        cell.current = initial;
        this.state = cell;
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return state;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        // The new record is linked in front of the current head before the head is replaced, so
        // older records stay reachable. The cast throws ClassCastException for any record that is
        // not a StateCell.
        value.setNext$runtime(state);
        this.state = (StateCell) value;
    }
}
