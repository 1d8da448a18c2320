/*
 * Forwards to coroutine, Compose snapshot and serialization helpers for Java callers. The snapshot
 * methods are used together. First create a non-observable snapshot, then make it current and keep
 * the snapshot returned. Finally, pass both snapshots and the observer back to restore.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Library helpers R8 merged into one class: Channel(), snapshotFlow(), Snapshot's
 * non-observable enter and restore, and KSerializer.nullable.
 */
public final class FlowFactory {
    /** Channel(capacity) with its $default mask; the callers leave the overflow (SUSPEND) and undelivered handler at their defaults. */
    public static Channel createStateFlow(int capacity, int mask, Object unused) {
        // The channel's behaviour depends on capacity alone. For example, 0 gives a rendezvous
        // channel where each send waits for a receive, and Channel.UNLIMITED never makes the
        // sender suspend.
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    public static Flow fromState(Function0 block) {
        // snapshotFlow reruns block whenever a snapshot state it read changes. It emits the result
        // only when it differs from the last one emitted.
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static Snapshot createNonObservableSnapshot() {
        return Snapshot.Companion.createNonObservableSnapshot();
    }

    /**
     * Returns the snapshot that was current before, which the caller must keep and later pass to
     * restore.
     */
    public static Snapshot makeCurrentNonObservable(Snapshot snapshot) {
        return Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    public static void restore(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer);
    }

    /**
     * Wraps the serializer so it also reads and writes null; d does exactly the same.
     */
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    public static KSerializer d(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** flow.distinctUntilChanged(): equal values in a row pass once. */
    public static Flow of(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** flow.collect(collector) for compiled coroutine bodies, which pass their continuation. */
    public static Object collect(Flow flow, FlowCollector collector, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED if collection suspended, and the caller must pass that value
        // up unchanged.
        return flow.collect(collector, continuation);
    }
}
