/*
 * Keeps one relay session per group. joinGroup stores the settings and, unless the same group is
 * already connected, cancels the old loop, closes the connection and launches connectLoop, which
 * repeats connectOnce with doubling pauses. Frames reach onFrame through a collector started in
 * init: welcome and presence frames become roster and member messages, positions are decrypted
 * into GpsLocation, and received fix times are kept for answerStatusQuery. settings, selfId, job
 * and left are shared by the synchronized control calls, the loop and the frame handler; chat
 * sends seal their text with the group key.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.coroutines.coroutineContext

// The group session names the relay frames it handles as they are by what they mean to it.
typealias InviteReply = InviteCreated
typealias EncryptedChat = MessageFrame
typealias PingRequest = PingFrame
typealias RelayError = ErrorFrame
typealias InviteRequest = CreateInvite
typealias PositionEnvelope = PositionFrame
typealias EncryptedPosition = Envelope

/** A group member as the session keeps it (from the relay's Member). */
data class Member(
    val id: String,
    val name: String,
    val role: MemberRole,
    val online: Boolean,
    val lastSeen: Long?,
    val active: Boolean,
) {
    companion object {
        /**
         * Copies a relay MemberInfo field by field, turning its role through MemberRole.of.
         */
        fun from(info: MemberInfo) = Member(
            info.personId, info.displayName, MemberRole.of(info.role), info.online, info.lastHeardAt, info.active,
        )
    }
}

/** The roster the relay sends in its welcome; role is this device's own. */
data class RosterSnapshot(
    val groupId: String,
    val selfId: String,
    val role: MemberRole,
    val members: List<Member>,
) : RelayMessage

/** One member's changed state, from a presence frame. */
data class MemberUpdate(val member: Member) : RelayMessage

/**
 * The connection to the group relay for the group in the settings given to [joinGroup]: each
 * session is the ConnectionManager's (one WebSocket at `<relay>/ws?group=<id>`, the signed hello,
 * the frames). This reports the roster and member changes, decrypts positions and passes chat,
 * pings and errors on to the group session. It reconnects with a growing pause while the settings
 * want a group, and stops on the errors that retrying cannot mend.
 */
class RelayClient(private val scope: CoroutineScope, private val identity: Identity? = null) {
    /**
     * ignoreUnknownKeys lets position payloads carry fields WirePosition lacks without failing to
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val connection = ConnectionManager(scope)
    private val state = MutableStateFlow(ConnectionState.OFF)
    private val statusText = MutableStateFlow<String?>(null)
    /**
     * With no replay and 256 extra slots, tryEmit from onFrame never suspends; if a slow collector
     * leaves 256 items buffered, tryEmit returns false and the item is lost, and with no collector
     * at all the item is simply gone.
     */
    private val messageFlow = MutableSharedFlow<RelayMessage>(extraBufferCapacity = 256)
    private val positionFlow = MutableSharedFlow<GpsLocation>(extraBufferCapacity = 256)

    /**
     * Volatile because the frame collector reads it without taking the lock the control calls
     * hold.
     */
    @Volatile private var settings: GroupSettings? = null
    /**
     * Empty until the first joinGroup; sendChat sends whatever is here as the sender.
     */
    @Volatile private var selfId: String = ""
    /**
     * Written only inside synchronized methods, so at most one connect loop is tracked at a time.
     */
    private var job: Job? = null
    // The loop of a session left (leave), which ends with its socket.
    @Volatile private var left: Job? = null

    // Fixes heard per member (generatedAt times), newest last, for answering status queries.
    private val heard = HashMap<String, ArrayDeque<Long>>()

    /**
     * A read-only view; only this class moves the state.
     */
    val connectionState: StateFlow<ConnectionState> = state.asStateFlow()

    /** Tester tool "Test without internet": while set, no relay connection is kept, so only the radio carries the group. */
    val offline = MutableStateFlow(false)

    /** A line for the user: the last error code or connection problem, null while all is well. */
    val status: StateFlow<String?> = statusText.asStateFlow()
    /**
     * Roster snapshots, member updates and relay frames for the group session, in arrival order.
     */
    val messages: SharedFlow<RelayMessage> = messageFlow.asSharedFlow()
    /**
     * Decrypted member positions from the relay only.
     */
    val positions: SharedFlow<GpsLocation> = positionFlow.asSharedFlow()

    companion object {
        const val TAG = "RelayClient"
    }

    /**
     * Started undispatched on the Unconfined dispatcher, so the collector subscribes before the
     * constructor returns and each frame is handled on the thread that emits it.
     */
    init {
        // The session's frames, handled on the socket's thread as they come.
        scope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            // Frames arriving while settings is null, before joinGroup or after leave, are
            // dropped; each frame is handled with the settings current when it arrives.
            connection.messageFlow.collect { frame -> settings?.let { onFrame(it, frame) } }
        }
    }

    /** Connects for these settings, dropping any connection for earlier ones; no group, no connection. */
    @Synchronized
    fun joinGroup(settings: GroupSettings, selfId: String) {
        // Kept so the new settings can be compared with the old ones after they are stored.
        val previous = this.settings
        this.settings = settings
        // The same group at the same relay keeps its connection; a used-up create or invite, a new
        // role or name only change what the next hello says.
        if (previous != null && previous.groupId == settings.groupId && previous.relayUrl == settings.relayUrl &&
            previous.enabled == settings.enabled && previous.groupKey == settings.groupKey && selfId == this.selfId &&
            job?.isActive == true && !offline.value
        ) {
            // The new settings are already stored, and the running loop reads this.settings before
            // each attempt, so a new name, role or pending invite goes out with the next hello
            // without dropping the session.
            return
        }
        this.selfId = selfId
        // The old loop is cancelled before the connection closes, so when its connect returns it
        // stops at its next delay instead of retrying.
        job?.cancel()
        connection.close()
        // Clears any error left by the old connection before a new one starts.
        statusText.value = null
        // These are the same conditions retry checks, so neither path starts a loop without a
        // group, an identity or while offline.
        if (!settings.enabled || settings.groupId.isEmpty() || identity == null || offline.value) {
            state.value = ConnectionState.OFF
            return
        }
        // Each loop gets the settings it starts with as a fallback if this.settings is later
        // cleared.
        job = scope.launch { connectLoop(settings) }
    }

    /** Drops the relay connection and keeps it off (on), or connects again with the last settings (off). */
    @Synchronized
    fun setOffline(on: Boolean) {
        // Routed through joinGroup: its shortcut requires offline to be false, so switching
        // offline on tears the session down, and switching it off finds the job cancelled and
        // reconnects. With no settings stored, only the flag changes.
        offline.value = on
        settings?.let { joinGroup(it, selfId) }
    }

    /** Starts connecting again with the last settings, unless a connection is already being kept. */
    @Synchronized
    fun retry() {
        // Does nothing before the first joinGroup or after leave, because settings is null then.
        val current = settings ?: return
        // An active loop blocks a second one, so RelayHeartbeat's repeated calls cannot stack
        // loops; after a loop ends on REJECTED its job is finished, so this does start a new one.
        if (job?.isActive == true || !current.enabled || current.groupId.isEmpty() || identity == null || offline.value) return
        statusText.value = null
        job = scope.launch { connectLoop(current) }
    }

    private suspend fun connectLoop(settings: GroupSettings) {
        // Pause before the next attempt, starting at 2 s.
        var pause = 2_000L
        while (true) {
            state.value = ConnectionState.CONNECTING
            // Read fresh on every round so in-place updates from joinGroup reach the next hello;
            // the launch settings are used once leave has set this.settings to null.
            val outcome = connectOnce(this.settings ?: settings)
            // A loop that leave marked as left ends here once its socket closes, without retrying
            // or changing the state.
            if (coroutineContext[Job] === left) return
            // The relay's error code is on the status line already (onFrame).
            if (outcome == ConnectResult.REJECTED) {
                // A rejection ends the loop for good; only joinGroup, setOffline or retry start
                // another.
                state.value = ConnectionState.REJECTED
                return
            }
            // After a session that was welcomed the pauses start short again.
            if (state.value == ConnectionState.CONNECTED) pause = 2_000L
            state.value = ConnectionState.CONNECTING
            // Cancelling the job from joinGroup, setOffline or leave throws here and ends the
            // loop.
            delay(pause)
            // 2 s, 4 s, 8 s … at most a minute between tries.
            pause = minOf(pause * 2, 60_000L)
        }
    }

    /** One session, until it ends; a socket that fails leaves its reason on the status line. */
    private suspend fun connectOnce(settings: GroupSettings): ConnectResult {
        // identity is non-null here because joinGroup and retry, the only places that launch this
        // loop, both return when it is null. relayUrl is trimmed so stray spaces from the settings
        // do not end up in the address.
        val endpoint = GroupEndpoint(settings.relayUrl.trim(), settings.groupId, identity!!, settings.displayName,
            settings.pendingCreate, settings.pendingInvite)
        val outcome = connection.connect(endpoint)
        // Only FAILED sets the status, and the connection's own error text is preferred over the
        // generic line.
        if (outcome == ConnectResult.FAILED) statusText.value = connection.connectErrorFlow.value ?: "Relay connection failed"
        return outcome
    }

    private fun onFrame(settings: GroupSettings, frame: Any) {
        // Branches are tried in order, so Welcome, Presence, PositionFrame and ErrorFrame are
        // handled before the catch-all RelayMessage branch; anything else is logged and dropped.
        when (frame) {
            is Welcome -> {
                // A Welcome is what makes connectLoop reset its pause after this session ends.
                state.value = ConnectionState.CONNECTED
                statusText.value = null
                messageFlow.tryEmit(
                    RosterSnapshot(frame.groupId, frame.personId, MemberRole.of(frame.role), frame.members.map { Member.from(it) }),
                )
            }
            is Presence -> messageFlow.tryEmit(MemberUpdate(Member.from(frame.member)))
            is PositionFrame -> decryptPosition(settings, frame.envelope)?.let { positionFlow.tryEmit(it) }
            is ErrorFrame -> {
                // Only codes in FATAL_REASONS reach the status line; every error frame still goes
                // on to the group session.
                if (frame.code in ConnectionManager.FATAL_REASONS) statusText.value = frame.code
                messageFlow.tryEmit(frame)
            }
            is RelayMessage -> messageFlow.tryEmit(frame)
            else -> Log.w(TAG, "unexpected frame $frame")
        }
    }

    private fun decryptPosition(settings: GroupSettings, envelope: Envelope): GpsLocation? {
        // With no group key, or one that decodeKey turns into null, every relay position is
        // dropped.
        val key = settings.groupKey?.let { CryptoUtils.decodeKey(it) } ?: return null
        // An envelope for another group is ignored even if the key would open it.
        if (envelope.groupId != settings.groupId) return null
        val plain = CryptoUtils.decryptPosition(key, envelope) ?: return null
        // runCatching turns malformed JSON into null, so one bad payload cannot throw out of the
        // frame collector started in init.
        val wire = runCatching {
            json.decodeFromString(WirePosition.serializer(), String(plain, Charsets.UTF_8))
        }.getOrNull() ?: return null
        // Locked because answerStatusQuery reads heard from the caller's thread while frames
        // arrive on the socket's. Each member keeps its 500 most recently received times, and the
        // oldest is dropped first.
        synchronized(heard) {
            val times = heard.getOrPut(envelope.from) { ArrayDeque() }
            times.addLast(wire.generatedAt)
            while (times.size > 500) times.removeFirst()
        }
        // For example, sender abc with sequence 42 gets the id "abc:relay:42"; the name is the
        // sender id as well. timestamp is when the fix was made, and receivedAt is this device's
        // clock on arrival.
        return GpsLocation(
            id = envelope.from + ":relay:" + envelope.seq,
            memberId = envelope.from,
            name = envelope.from,
            source = RadioKind.RELAY,
            lat = wire.lat,
            lon = wire.lon,
            altitude = wire.altitudeM,
            accuracy = wire.horizontalAccuracyM,
            verticalAccuracy = wire.verticalAccuracyM,
            heading = wire.headingDeg,
            speed = wire.speedMps,
            timestamp = wire.generatedAt,
            receivedAt = System.currentTimeMillis(),
            battery = wire.batteryPercent,
        )
    }

    /** Sends a frame; false when not connected or the socket refused it. */
    fun send(message: Message2): Boolean = connection.send(message)

    /** Seals a chat text with the group key and sends it to the group (recipient null) or to one member. */
    fun sendChat(messageId: String, recipient: String?, text: String, ack: Boolean): Boolean {
        // Before joinGroup or after leave there are no settings, so this returns false without
        // sending; a missing or undecodable key does the same.
        val current = settings ?: return false
        val key = current.groupKey?.let { CryptoUtils.decodeKey(it) } ?: return false
        val ciphertext = CryptoUtils.encryptMessage(key, current.groupId, selfId, messageId, text)
        // The timestamp is this device's clock at send time, and the result is send's, so it is
        // also false when not connected.
        return send(MessageFrame(messageId, selfId, recipient, System.currentTimeMillis(), ciphertext, ack))
    }

    /** A status line to the group; an id ties repeated updates about one thing together. */
    fun sendStatus(text: String, id: Long?): Boolean {
        // A given id becomes "st:" plus its low 32 bits as eight hex digits: 255 gives
        // "st:000000ff" and -1 gives "st:ffffffff", so repeated updates share one message id.
        // Without an id, each status gets a fresh one.
        val messageId = if (id != null) String.format("st:%08x", id and 0xffffffffL) else MeshIds.newMessageId()
        return sendChat(messageId, null, text, false)
    }

    /** Asks the group how many of our fixes each of them heard in the last ten minutes. */
    fun requestHistory(selfId: String): Boolean =
        sendChat(MeshIds.newMessageId(), null, "#trk:sq,$selfId,600", false)

    /**
     * Answers a status query: how many of [target]'s fixes this device heard in the last [sinceMs]
     * out of all it kept, then the times of the recent ones, one a line.
     */
    fun answerStatusQuery(target: String, sinceMs: Long, sender: String): Boolean {
        // cutoff is in epoch milliseconds and is compared with the generatedAt times kept in
        // heard.
        val cutoff = System.currentTimeMillis() - sinceMs
        // The deque is copied under the lock so filtering runs outside it; a member never heard
        // gives an empty list.
        val times = synchronized(heard) { heard[target]?.toList() ?: emptyList() }
        val recent = times.filter { it >= cutoff }
        // Only the last 10 recent times are listed, each printed by Instant.toString as an
        // ISO-8601 UTC instant.
        val lines = recent.takeLast(10).joinToString("\n") { java.time.Instant.ofEpochMilli(it).toString() }
        // If 3 of 12 kept fixes fall in the window, the answer is "#trk:sa,<target>,3/12" followed
        // by three time lines; with none recent, the count line stands alone.
        val text = "#trk:sa,$target,${recent.size}/${times.size}" + if (lines.isEmpty()) "" else "\n$lines"
        // The answer goes only to the member who asked, not to the whole group.
        return sendChat(MeshIds.newMessageId(), sender, text, false)
    }

    /** Asks for an invite code valid for [ttlSeconds]; the answer arrives as an InviteReply. */
    fun createInvite(ttlSeconds: Long): Boolean = send(CreateInvite(ttlSeconds))

    /**
     * Like removeMember below, true means only that the frame went out; the relay's verdict is not
     * awaited here.
     */
    fun setRole(personId: String, role: Role): Boolean = send(SetRole(personId, role))

    fun removeMember(personId: String): Boolean = send(RemoveMember(personId))

    /**
     * Tells the relay this device leaves the group, then closes the connection once the Leave has
     * gone out: a cancelled session drops what its socket has not written, so a sent Leave's loop
     * is left to end with its socket, which the relay closes after a Leave.
     */
    @Synchronized
    fun leave(): Boolean {
        // The Leave is sent while the connection is still open; it is the first step, before
        // anything is torn down.
        val sent = send(com.cyletor.cloud.protocol.Leave.INSTANCE)
        // If sent, the loop keeps running and is marked left, so connectLoop returns once the
        // socket ends instead of retrying; if not, there is nothing to wait for and the loop is
        // cancelled.
        if (sent) left = job else job?.cancel()
        job = null
        connection.close()
        // With settings cleared, onFrame ignores later frames and retry does nothing until the
        // next joinGroup.
        settings = null
        // Set last, so readers see OFF only after the job and settings have been dropped.
        state.value = ConnectionState.OFF
        return sent
    }
}
