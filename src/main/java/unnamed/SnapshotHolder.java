/*
 * Wraps one Snapshot in a final field, and a() returns that same instance every time without
 * copying or replacing it.
 */
package unnamed;

/** Holds a snapshot taken for a pending value; a() gives it back (TaskRunner kind 12, CleanupTask kind 10). */
public final class SnapshotHolder {
    public final Snapshot snapshot;

    public SnapshotHolder(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final Snapshot a() {
        return snapshot;
    }
}
