package unnamed

import android.util.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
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
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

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
 * The connection to the group relay: one WebSocket at `<relay>/ws?group=<id>` for the group in the
 * settings given to [joinGroup]. It answers the relay's challenge with a signed hello, reports the
 * roster and member changes, decrypts positions and passes chat, pings and errors on to the
 * session. It reconnects with a growing pause while the settings want a group, and stops on the
 * errors that retrying cannot mend.
 */
class RelayClient(private val scope: CoroutineScope, private val identity: Identity? = null) {
    private val json = Json { ignoreUnknownKeys = true }
    private val http = OkHttpClient.Builder()
        .pingInterval(20L, TimeUnit.SECONDS)
        .connectTimeout(15L, TimeUnit.SECONDS)
        .build()
    private val state = MutableStateFlow(ConnectionState.OFF)
    private val statusText = MutableStateFlow<String?>(null)
    private val messageFlow = MutableSharedFlow<RelayMessage>(extraBufferCapacity = 256)
    private val positionFlow = MutableSharedFlow<GpsLocation>(extraBufferCapacity = 256)

    @Volatile private var socket: WebSocket? = null
    @Volatile private var settings: GroupSettings? = null
    @Volatile private var selfId: String = ""
    private var job: Job? = null

    // Fixes heard per member (generatedAt times), newest last, for answering status queries.
    private val heard = HashMap<String, ArrayDeque<Long>>()

    val connectionState: StateFlow<ConnectionState> = state.asStateFlow()

    /** Tester tool "Test without internet": while set, no relay connection is kept, so only the radio carries the group. */
    val offline = MutableStateFlow(false)

    /** A line for the user: the last error code or connection problem, null while all is well. */
    val status: StateFlow<String?> = statusText.asStateFlow()
    val messages: SharedFlow<RelayMessage> = messageFlow.asSharedFlow()
    val positions: SharedFlow<GpsLocation> = positionFlow.asSharedFlow()

    companion object {
        /** Error codes after which reconnecting with the same settings cannot succeed. */
        val FATAL: Set<String> = setOf(
            "auth", "protocol", "bad_hello", "not_member", "exists", "invite_invalid", "group_full", "removed",
        )
        const val TAG = "RelayClient"
    }

    /** Connects for these settings, dropping any connection for earlier ones; no group, no connection. */
    @Synchronized
    fun joinGroup(settings: GroupSettings, selfId: String) {
        val previous = this.settings
        this.settings = settings
        // The same group at the same relay keeps its connection; a used-up create or invite, a new
        // role or name only change what the next hello says.
        if (previous != null && previous.groupId == settings.groupId && previous.relayUrl == settings.relayUrl &&
            previous.enabled == settings.enabled && previous.groupKey == settings.groupKey && selfId == this.selfId &&
            job?.isActive == true && !offline.value
        ) {
            return
        }
        this.selfId = selfId
        job?.cancel()
        socket?.close(1000, "bye")
        socket = null
        statusText.value = null
        if (!settings.enabled || settings.groupId.isEmpty() || identity == null || offline.value) {
            state.value = ConnectionState.OFF
            return
        }
        job = scope.launch { connectLoop(settings) }
    }

    /** Drops the relay connection and keeps it off (on), or connects again with the last settings (off). */
    @Synchronized
    fun setOffline(on: Boolean) {
        offline.value = on
        settings?.let { joinGroup(it, selfId) }
    }

    /** Starts connecting again with the last settings, unless a connection is already being kept. */
    @Synchronized
    fun retry() {
        val current = settings ?: return
        if (job?.isActive == true || !current.enabled || current.groupId.isEmpty() || identity == null || offline.value) return
        statusText.value = null
        job = scope.launch { connectLoop(current) }
    }

    private suspend fun connectLoop(settings: GroupSettings) {
        var pause = 2_000L
        while (true) {
            state.value = ConnectionState.CONNECTING
            val outcome = connectOnce(this.settings ?: settings)
            if (outcome != null && outcome in FATAL) {
                state.value = ConnectionState.REJECTED
                statusText.value = outcome
                return
            }
            // After a session that was welcomed the pauses start short again.
            if (state.value == ConnectionState.CONNECTED) pause = 2_000L
            state.value = ConnectionState.CONNECTING
            delay(pause)
            // 2 s, 4 s, 8 s … at most a minute between tries.
            pause = minOf(pause * 2, 60_000L)
        }
    }

    /** One connection, until it ends; returns the relay's error code, or null for a plain drop. */
    private suspend fun connectOnce(settings: GroupSettings): String? {
        val ended = CompletableDeferred<String?>()
        val url = settings.relayUrl.trim().trimEnd('/') + "/ws?group=" + settings.groupId
        val request = runCatching { Request.Builder().url(url).build() }.getOrElse {
            statusText.value = "Bad relay address"
            return "protocol"
        }
        val listener = object : WebSocketListener() {
            var errorCode: String? = null

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = runCatching { json.decodeFromString(Frame.Companion.serializer(), text) }.getOrNull()
                if (frame == null) {
                    Log.w(TAG, "unreadable frame: $text")
                    return
                }
                if (frame is ErrorFrame) errorCode = frame.code
                onFrame(webSocket, this@RelayClient.settings ?: settings, frame)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                ended.complete(errorCode)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (errorCode == null) statusText.value = t.message ?: "Relay connection failed"
                ended.complete(errorCode)
            }
        }
        val webSocket = http.newWebSocket(request, listener)
        socket = webSocket
        try {
            return ended.await()
        } finally {
            webSocket.cancel()
            if (socket === webSocket) socket = null
        }
    }

    private fun onFrame(webSocket: WebSocket, settings: GroupSettings, frame: Any) {
        when (frame) {
            is NonceChallenge -> {
                val id = identity ?: return
                val hello = TextUtils2.signHello(
                    frame, settings.groupId, settings.displayName, id.publicKey, id.keys(),
                    settings.pendingCreate, settings.pendingInvite,
                )
                webSocket.send(json.encodeToString(Frame.Companion.serializer(), hello))
            }
            is Welcome -> {
                state.value = ConnectionState.CONNECTED
                statusText.value = null
                messageFlow.tryEmit(
                    RosterSnapshot(frame.groupId, frame.personId, MemberRole.of(frame.role), frame.members.map { Member.from(it) }),
                )
            }
            is Presence -> messageFlow.tryEmit(MemberUpdate(Member.from(frame.member)))
            is PositionFrame -> decryptPosition(settings, frame.envelope)?.let { positionFlow.tryEmit(it) }
            is ErrorFrame -> {
                if (frame.code in FATAL) statusText.value = frame.code
                messageFlow.tryEmit(frame)
            }
            is RelayMessage -> messageFlow.tryEmit(frame)
            else -> Log.w(TAG, "unexpected frame $frame")
        }
    }

    private fun decryptPosition(settings: GroupSettings, envelope: Envelope): GpsLocation? {
        val key = settings.groupKey?.let { CryptoUtils.decodeKey(it) } ?: return null
        if (envelope.groupId != settings.groupId) return null
        val plain = CryptoUtils.decryptPosition(key, envelope) ?: return null
        val wire = runCatching {
            json.decodeFromString(WirePosition.serializer(), String(plain, Charsets.UTF_8))
        }.getOrNull() ?: return null
        synchronized(heard) {
            val times = heard.getOrPut(envelope.from) { ArrayDeque() }
            times.addLast(wire.generatedAt)
            while (times.size > 500) times.removeFirst()
        }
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
    fun send(message: Message2): Boolean {
        if (state.value != ConnectionState.CONNECTED) return false
        val text = json.encodeToString(Frame.Companion.serializer(), message)
        return socket?.send(text) ?: false
    }

    /** Seals a chat text with the group key and sends it to the group (recipient null) or to one member. */
    fun sendChat(messageId: String, recipient: String?, text: String, ack: Boolean): Boolean {
        val current = settings ?: return false
        val key = current.groupKey?.let { CryptoUtils.decodeKey(it) } ?: return false
        val ciphertext = CryptoUtils.encryptMessage(key, current.groupId, selfId, messageId, text)
        return send(MessageFrame(messageId, selfId, recipient, System.currentTimeMillis(), ciphertext, ack))
    }

    /** A status line to the group; an id ties repeated updates about one thing together. */
    fun sendStatus(text: String, id: Long?): Boolean {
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
        val cutoff = System.currentTimeMillis() - sinceMs
        val times = synchronized(heard) { heard[target]?.toList() ?: emptyList() }
        val recent = times.filter { it >= cutoff }
        val lines = recent.takeLast(10).joinToString("\n") { java.time.Instant.ofEpochMilli(it).toString() }
        val text = "#trk:sa,$target,${recent.size}/${times.size}" + if (lines.isEmpty()) "" else "\n$lines"
        return sendChat(MeshIds.newMessageId(), sender, text, false)
    }

    /** Asks for an invite code valid for [ttlSeconds]; the answer arrives as an InviteReply. */
    fun createInvite(ttlSeconds: Long): Boolean = send(CreateInvite(ttlSeconds))

    fun setRole(personId: String, role: Role): Boolean = send(SetRole(personId, role))

    fun removeMember(personId: String): Boolean = send(RemoveMember(personId))

    /** Tells the relay this device leaves the group, then closes the connection. */
    @Synchronized
    fun leave(): Boolean {
        val sent = send(com.cyletor.cloud.protocol.Leave.INSTANCE)
        job?.cancel()
        socket?.close(1000, "bye")
        socket = null
        settings = null
        state.value = ConnectionState.OFF
        return sent
    }
}
