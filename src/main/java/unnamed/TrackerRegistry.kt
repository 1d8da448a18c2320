/*
 * Holds two pieces of observable state in StateFlows: each mesh tracker's newest status by node
 * number, and the progress of a message replay. Every change replaces the whole map or pair, so
 * collectors see it as a new value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The radio trackers heard over the mesh, by node number: where and when each was last heard. */
class TrackerRegistry {
    private val state = MutableStateFlow<Map<Long, TrackerStatus>>(emptyMap())
    val statuses: StateFlow<Map<Long, TrackerStatus>> = state.asStateFlow()

    /** Stores what was just heard from a tracker, replacing what was known. */
    fun update(status: TrackerStatus) {
        // update retries its compare-and-set, so concurrent reports don't drop each other's
        // entries.
        state.update { it + (status.nodeId to status) }
    }
}

/**
 * A replay of missed group messages after reconnecting: how many are still coming and the send
 * time before which everything is old news. Alerts hold back on data older than the cutoff.
 */
class ReplayState {
    val progress = MutableStateFlow(0 to 0L)

    fun start(pending: Int, cutoffMs: Long) {
        progress.value = pending to cutoffMs
    }

    fun received() {
        // The count stops at zero when extra messages arrive, and the cutoff is kept.
        progress.update { (pending, cutoff) -> (pending - 1).coerceAtLeast(0) to cutoff }
    }
}
