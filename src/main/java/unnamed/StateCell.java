/*
 * A snapshot state record for a list. create copies the three fields into a fresh record for a new
 * snapshot. assign copies them in from another record under CoordinateUtils.lock, so the list and
 * its two counters always change together.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * The record of a snapshot state list: the list (current), its modification count (version) and
 * its structural change count (count).
 */
public final class StateCell extends StateRecord {
    public PersistentList current;
    public int version;
    public int count;

    @Override
    public void assign(StateRecord value) {
        synchronized (CoordinateUtils.lock) {
            StateCell cell = (StateCell) value;
            current = cell.current;
            version = cell.version;
            count = cell.count;
        }
    }

    @Override
    public StateRecord create() {
        StateCell cell = new StateCell();
        cell.current = current;
        cell.version = version;
        cell.count = count;
        return cell;
    }
}
