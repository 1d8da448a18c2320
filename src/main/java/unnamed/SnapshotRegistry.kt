/*
 * Reaches Compose's internal snapshot lock, which is why the visibility errors are suppressed. The
 * apply loop can then synchronize on the same lock as the runtime and reach the global snapshot.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot

/** The snapshot system's global state as the apply loop reads it: its lock, the global snapshot, and advancing it. */
object SnapshotRegistry {
    @JvmField
    val lock: Any = androidx.compose.runtime.snapshots.lock

    /**
     * Snapshot.global runs the block against the global snapshot, so current there is the global
     * one; the cast throws ClassCastException if that snapshot is not mutable.
     */
    val globalSnapshot: MutableSnapshot
        get() = Snapshot.global { Snapshot.current } as MutableSnapshot

    // Snapshot.sendApplyNotifications advances the global snapshot when it has changes.
    fun advanceGlobal() = Snapshot.sendApplyNotifications()
}
