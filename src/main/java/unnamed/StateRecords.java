/*
 * Static forwarders to the Compose runtime's snapshot record functions, so Java code can run a
 * record write by hand. It takes the current snapshot with newMutation, synchronizes on writeLock,
 * and gets writableRecord for that snapshot. After changing the record it calls releaseMutation.
 * readable and firstRecord serve reads.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * compose runtime's snapshot record access (SnapshotKt), the steps of StateRecord.withCurrent and
 * StateRecord.writable: the current snapshot, its writable record under the lock, then notifyWrite.
 */
public final class StateRecords {
    public static final Object writeLock = SnapshotKt.getLock();

    public static StateRecord readable(StateRecord record, StateObject state) {
        return SnapshotKt.readable(record, state);
    }

    public static StateRecord firstRecord(StateRecord record) {
        return SnapshotKt.current(record);
    }

    public static Snapshot newMutation() {
        return Snapshot.Companion.getCurrent();
    }

    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot) {
        return SnapshotKt.writableRecord(record, state, snapshot);
    }

    /**
     * Call once per write, after the record has been changed, so the snapshot's observers learn
     * the state object was written.
     */
    public static void releaseMutation(Snapshot snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot, state);
    }
}
