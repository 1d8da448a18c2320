/*
 * A one-field carrier that passes a SnapshotHolder reference on to a callback.
 */
package unnamed;

/** What CleanupTask (kind 10) hands its callback: the holder that was still pending when it ran. */
public final class StateSnapshot {
    public final SnapshotHolder holder;

    public StateSnapshot(SnapshotHolder holder) {
        this.holder = holder;
    }
}
