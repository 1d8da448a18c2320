/*
 * Two endless loops for coroutines. RelayHeartbeat calls client.retry every 30 s when the settings
 * want a group but the connection state is OFF. PresenceReporter sends a check-in chat every 5
 * minutes while connected. Both start with their delay, so the first check comes a full period
 * after run begins, and both end only when their coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Brings the relay connection back when the settings want a group but the client has stopped
 * trying (it gives up only on errors retrying cannot mend, and after settings change it starts
 * again by itself), checking twice a minute.
 */
class RelayHeartbeat(
    private val client: RelayClient,
    private val scope: CoroutineScope,
    private val settings: () -> GroupSettings,
    private val clock: Clock,
) {
    @Volatile var lastCheck: Long = 0L

    suspend fun run() {
        while (true) {
            delay(30_000L)
            // Recorded before the condition, so it advances on every check even when nothing is
            // retried.
            lastCheck = clock.now()
            val current = settings()
            // REJECTED is not OFF, so a loop that ended on a relay rejection is not retried here.
            if (current.enabled && current.groupId.isNotEmpty() && client.connectionState.value == ConnectionState.OFF) {
                client.retry()
            }
        }
    }
}

/**
 * Tells the group this member is there ("#trk:sc,<id>") every five minutes while connected, when
 * no fresh position shows it: without a fix, or with one older than five minutes, or while the
 * radio carries the positions instead.
 */
class PresenceReporter(
    private val client: RelayClient,
    private val scope: CoroutineScope,
    private val radioUp: () -> Boolean,
    private val location: () -> GpsLocation?,
    private val selfId: () -> String,
    private val clock: Clock,
) {
    suspend fun run() {
        while (true) {
            delay(300_000L)
            if (client.connectionState.value != ConnectionState.CONNECTED) continue
            val fix = location()
            // A fix 4 minutes old counts as fresh, so with the radio down nothing is sent; at 5
            // minutes or with no fix, the check-in goes out.
            val fresh = fix != null && clock.now() - fix.timestamp < 300_000L
            // While the radio is up, the check-in is sent even with a fresh fix.
            if (!fresh || radioUp()) {
                client.sendChat(MeshIds.newMessageId(), null, "#trk:sc," + selfId(), false)
            }
        }
    }
}

/** Spacing of position sends; the session keeps one for its own use. */
class PositionThrottle
