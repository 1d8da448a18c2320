/*
 * Read-through State backed by a SnapshotStore. Each getValue first pushes the host's current
 * request through write, then returns the store's value. Within write, the writer maps request
 * endpoints to target values and the reader picks the TransitionSpec.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class SnapshotDelegate implements State {
    public final SnapshotHost host;
    public AnimationState reader;
    public final SnapshotStore store;
    public AnimationState writer;

    public SnapshotDelegate(SnapshotHost snapshotHost, SnapshotStore snapshotStore, AnimationState animationState, AnimationState animationState2) {
        this.host = snapshotHost;
        this.store = snapshotStore;
        this.reader = animationState;
        this.writer = animationState2;
    }

    public final void write(WriteRequest writeRequest, Object value, Callback callback) {
        // Only the request's destination is mapped here; the source is mapped only on the seeking
        // path.
        Object target = this.writer.invoke(writeRequest.to);
        boolean seeking = this.host.state.isSeeking();
        SnapshotStore snapshotStore = this.store;
        // While the host is seeking, the store snaps between the mapped from and to values instead
        // of animating.
        if (seeking) {
            snapshotStore.snapTo(this.writer.invoke(writeRequest.from), target, (TransitionSpec) this.reader.invoke(writeRequest));
            return;
        }
        // Otherwise it animates to the mapped target, passing the caller's value and callback
        // through.
        snapshotStore.animateTo(target, (TransitionSpec) this.reader.invoke(writeRequest), value, callback);
    }

    @Override // unnamed.StateHolder
    public final Object getValue() {
        // Reads pass null value and callback, so a read can start an animation but never waits on
        // one.
        write(this.host.state.current(), null, null);
        return this.store.value.getValue();
    }
}
