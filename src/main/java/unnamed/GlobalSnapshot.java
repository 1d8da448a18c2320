/*
 * A snapshot subtype that cannot be applied directly or activated as a nested snapshot. Its nested
 * snapshots are created through SnapshotRegistry: mutable ones combine the given read and write
 * observers, read-only ones wrap a single observer. Disposal and initialization notices also go
 * through the registry.
 */
package unnamed;

public final class GlobalSnapshot extends WritableSnapshot {

    public GlobalSnapshot(long id, InvalidIdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final WritableSnapshot takeNestedMutableSnapshot(UnaryFunction readObserver, UnaryFunction writeObserver) {
        return (WritableSnapshot) SnapshotRegistry.createSnapshot(new SnapshotCreator(new CombinedObservers(readObserver, writeObserver, (byte) 8), (byte) 1));
    }

    @Override
    public final void dispose() {
        // Closing holds the registry lock so it cannot interleave with other registry changes.
        synchronized (SnapshotRegistry.lock) {
            closeLocked();
        }
    }

    @Override
    public final void nestedActivated() {
        ErrorHelper.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        ErrorHelper.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
        // Initialization of new state objects is handled by refreshing the registry.
        SnapshotRegistry.refresh();
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(UnaryFunction block) {
        return (ReadOnlyStateSnapshot) SnapshotRegistry.createSnapshot(new SnapshotCreator(new ObserverHolder(block, (byte) 0), (byte) 1));
    }

    @Override
    public final Layouts apply() {
        // Callers must advance the global snapshot instead of applying it.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
