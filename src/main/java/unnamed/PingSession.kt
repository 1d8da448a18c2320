/*
 * Gathers from one GroupSession everything that sending a ping to a member needs: a relay outbox,
 * an optional mesh link, the clock, the shared ping-status flow and the coroutine scope.
 * isConnected and hasPeer let a caller decide whether the mesh can carry the ping as well.
 * followUp supplies the coroutine block that later turns an unanswered ping into NO_RESPONSE.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The group session as a ping to one member goes through it (SwitchTask kind 8): the relay
 * outbox, the mesh link when a radio is up, and the ping statuses by member.
 */
class PingSession(session: GroupSession) {
    @JvmField val outbox = Outbox(session.relayClient)
    // PingFrame's sender: the group's key label, as GroupController.ping sends it
    @JvmField val deviceId: String = session.groupKeyLabel
    /**
     * This is null when the session has no mesh link, so every mesh send has to handle the missing
     * link.
     */
    @JvmField val link: PeerLink? = session.meshLink?.let { PeerLink(it) }
    @JvmField val clock: Clock = session.clock
    @JvmField val pings: MutableStateFlow<Map<String, PingStatus>> = session.pingStatusState
    @JvmField val scope: CoroutineScope = session.scope
    /**
     * The radio state is read once, here, so isConnected reports the state at the time this object
     * was built.
     */
    private val radioUp = session.radioState.value == RadioState.UP
    private val heard = session.meshHeard

    /** Whether the paired radio is up, so the mesh can carry the ping too. */
    fun isConnected(): Boolean = radioUp

    /** Whether the member has been heard on the mesh. */
    fun hasPeer(memberId: String): Boolean = heard.value.containsKey(memberId)

    /** A request still SENT a minute after it went out becomes NO_RESPONSE. */
    fun followUp(memberId: String, requestId: String): suspend CoroutineScope.() -> Unit = {
        delay(60_000L)
        pings.update { current ->
            val status = current[memberId]
            // Only the same request that is still SENT is changed. A newer ping (a different
            // requestId) or a reply that already moved the state is left untouched, and update
            // retries if another writer got there first.
            if (status != null && status.requestId == requestId && status.state == PingState.SENT) {
                current + (memberId to PingStatus.withStatus(status, PingState.NO_RESPONSE))
            } else {
                current
            }
        }
    }

    class Outbox(private val relay: RelayClient) {
        /** Sends the frame over the relay; false while the relay is not connected. */
        fun offer(frame: PingFrame): Boolean = relay.send(frame)
    }
}
