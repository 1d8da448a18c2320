/*
 * Thin wrappers over the Compose snapshot API: current reads the thread's current snapshot, and
 * observing takes a nested read-only snapshot whose state reads call the observer.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** The current Compose snapshot, and a nested one that reports its state reads to an observer. */
object SnapshotManager {
    @JvmStatic
    fun current(): Snapshot = Snapshot.current
}

/**
 * The caller must dispose of the nested snapshot when done, or it stays open.
 */
fun Snapshot.observing(readObserver: (Any) -> Unit): Snapshot = takeNestedSnapshot(readObserver)

// makes this snapshot current on the thread and returns the one it replaced (unsafeLeave restores it)
fun Snapshot.enter(): Snapshot? = unsafeEnter()
