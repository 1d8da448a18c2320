/*
 * Long-running coroutine bodies. SyncStore counts changes in a StateFlow, SyncController mirrors
 * the latest count and holds a recorder for the life of its job, and deliverMesh drains a message
 * channel into a group session. follow and attach end only by cancellation, so each needs a job of
 * its own.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// The suspend bodies SuspendAction2 launches, in Kotlin so they can collect and wait.

/** A store of rows that counts its changes; whoever keeps in step with it follows version. */
class SyncStore {
    private val changes = MutableStateFlow(0L)
    val version: StateFlow<Long> = changes.asStateFlow()

    fun markChanged() {
        // update retries its compare-and-set, so increments from several threads are never lost.
        // Followers still see only the latest version, because StateFlow conflates.
        changes.update { it + 1 }
    }
}

/**
 * Keeps in step with a SyncStore (applied is the last store version seen) and with the track
 * recorder attached while its job runs.
 */
class SyncController {
    /**
     * Starts at -1, below the store's first version of 0, so a controller that has not collected
     * yet never looks in step.
     */
    private val appliedState = MutableStateFlow(-1L)
    val applied: StateFlow<Long> = appliedState.asStateFlow()

    @Volatile
    var recorder: TrackRecorder? = null
        private set

    /** Follows the store's changes until the job is cancelled. */
    suspend fun follow(store: SyncStore) {
        // Collecting a StateFlow never completes, so this returns only by cancellation. Versions
        // that change in quick succession may be skipped.
        store.version.collect { appliedState.value = it }
    }

    /** Holds the recorder for as long as the job runs. */
    suspend fun attach(recorder: TrackRecorder) {
        this.recorder = recorder
        try {
            awaitCancellation()
        } finally {
            // Clears the recorder only if no later attach replaced it, so cancelling an older job
            // keeps a newer recorder.
            if (this.recorder === recorder) this.recorder = null
        }
    }
}

object LaunchedJobs {
    /**
     * Hands the positions decoded from the group's mesh channel to the group session, as mesh
     * fixes of the member whose hash sent them; runs until the channel closes or the job ends.
     */
    @JvmStatic
    suspend fun deliverMesh(holder: NetworkHolder, session: GroupSession) {
        for (message in holder.output) {
            if (message is PositionMessage) {
                val position = message.position
                // The tag becomes eight zero-padded hex digits: 0x1a2b gives "mesh:00001a2b".
                val memberId = "mesh:" + "%08x".format(message.senderTag)
                val now = System.currentTimeMillis()
                session.handleRemotePosition(
                    GpsLocation(
                        id = memberId + ":" + position.generatedAt,
                        memberId = memberId,
                        name = memberId,
                        source = RadioKind.MESHTASTIC,
                        lat = position.lat,
                        lon = position.lon,
                        altitude = position.altitudeM,
                        accuracy = position.horizontalAccuracyM,
                        heading = position.headingDeg,
                        speed = position.speedMps,
                        timestamp = if (position.generatedAt > 0) position.generatedAt else now,
                        receivedAt = now,
                        battery = position.batteryPercent,
                    )
                )
            }
        }
    }
}
