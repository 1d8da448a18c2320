/*
 * Keeps one member's view of a location-sharing group and moves data between the internet relay, a
 * paired mesh radio, the database and the UI state flows. Relay messages arrive through
 * handleRelayMessage and radio events through the collector that attachConnection starts. Both
 * paths update the same per-member maps and end in handleRemotePosition, addMember or a stored
 * MessageEntity. Local GPS fixes go out twice, each with its own throttle: encrypted JSON to the
 * relay and a packed 25-byte frame to the radio. The two senders share one sequence counter. The
 * group key comes from groupStore, and every crypto call reads it fresh.
 */
package unnamed

import android.util.Log
import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * transformLatest below drops the previous transport's flows as soon as transportState changes, so
 * only the current radio feeds the radio* state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class GroupSession(
    val scope: CoroutineScope,
    val contactRepository: FixTracker,
    val database: TrackerDatabase,
    val groupStore: GroupStore,
    val identity: Identity,
    val currentLocation: StateFlow<GpsLocation?>,
    val groupIdSource: GroupIdSource,
) {
    /**
     * Last fix sent to the relay. It is cleared on every reconnect so that the next fix goes out
     * without throttling.
     */
    var lastBroadcastPoint: GpsLocation? = null
    /**
     * Set by addAiHelper before its request is sent and completed by the InviteReply branch of
     * handleRelayMessage. It is volatile because those two run in different coroutines.
     */
    @Volatile var pendingInvite: CompletableDeferred<InviteReply>? = null
    /**
     * The framing layer built around the current transport by attachConnection. While it is null,
     * sendPosition and mesh ping acks do nothing.
     */
    var meshLink: GroupMeshLink? = null
    /**
     * Collector of meshLink events; attachConnection cancels it before it replaces the link.
     */
    var sessionJob: Job? = null
    /**
     * Time of the last history request. Starting at 0 lets the first roster snapshot always
     * trigger one.
     */
    @Volatile var lastSyncMillis: Long = 0L
    /**
     * Last fix sent over the radio. It is reset when the radio comes UP, in the same way as
     * lastBroadcastPoint.
     */
    var lastRadioPoint: GpsLocation? = null

    val clock: Clock = SystemClock
    val relayClient = RelayClient(scope, identity)
    val connectionState: StateFlow<ConnectionState> = relayClient.connectionState
    val transportState = MutableStateFlow<RadioTransport?>(null)
    /**
     * Shared eagerly with OFF as the start value, so value can be read at once even with no
     * transport attached.
     */
    val radioState: StateFlow<RadioState> = transportState
        .transformLatest { transport -> if (transport != null) emitAll(transport.connectionState) else emit(RadioState.OFF) }
        .stateIn(scope, SharingStarted.Eagerly, RadioState.OFF)
    /**
     * Nodes the paired radio knows, keyed by node number; the map is empty without a transport.
     */
    val radioNodes: StateFlow<Map<Int, MeshNode>> = transportState
        .transformLatest { transport -> if (transport != null) emitAll(transport.nodes) else emit(emptyMap()) }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())
    val radioInfo: StateFlow<DeviceInfo?> = transportState
        .transformLatest { transport -> if (transport != null) emitAll(transport.deviceInfo) else emit(null) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    // Display names of radio trackers, keyed by member id
    val radioNames: StateFlow<Map<String, String>> by lazy { contactRepository.trackerNames }

    /**
     * Filled with the ids carried by "#trk:sc," chat lines. The set is synchronized because the
     * sets are added from relay handler coroutines.
     */
    val presentMembers: MutableSet<String> =
        Collections.synchronizedSet(HashSet<String>())

    val busyState = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = busyState.asStateFlow()
    val relayStatus = relayClient.status
    val memberNames = MutableStateFlow<Map<String, String>>(emptyMap())
    val members: StateFlow<Map<String, String>> = memberNames.asStateFlow()
    val memberRoleState = MutableStateFlow<Map<String, MemberRole>>(emptyMap())
    val memberRoles: StateFlow<Map<String, MemberRole>> = memberRoleState.asStateFlow()
    val onlineMemberState = MutableStateFlow<Set<String>>(emptySet())
    val onlineMembers: StateFlow<Set<String>> = onlineMemberState.asStateFlow()
    /**
     * Last-seen time in ms per member id. touchMember writes it, and addMember writes it too,
     * keeping the larger of the stored and reported values.
     */
    val trackerStateFlow = MutableStateFlow<Map<String, Long>>(emptyMap())
    /**
     * Time in ms at which each member was last heard over the radio. A relay fix marked as not via
     * mesh removes the member's entry.
     */
    val meshHeardState = MutableStateFlow<Map<String, Long>>(emptyMap())
    val meshHeard: StateFlow<Map<String, Long>> = meshHeardState.asStateFlow()
    val lastSeen: StateFlow<Map<String, Long>> = trackerStateFlow.asStateFlow()
    val pingStatusState = MutableStateFlow<Map<String, PingStatus>>(emptyMap())
    val pingStatus: StateFlow<Map<String, PingStatus>> = pingStatusState.asStateFlow()
    /**
     * The extra buffer lets tryEmit succeed without a collector, up to 16 pending notices. Past
     * that, tryEmit returns false and the notice is lost.
     */
    val sharedEvents = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val notices: SharedFlow<String> = sharedEvents.asSharedFlow()
    val ackEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val acks: SharedFlow<String> = ackEvents.asSharedFlow()
    val messageEvents = MutableSharedFlow<MessageEntity>(extraBufferCapacity = 16)
    val incomingMessages: SharedFlow<MessageEntity> = messageEvents.asSharedFlow()
    val messages = database.messageDao().observeAll()
    /**
     * Holds an invite reply that arrived while no addAiHelper call was waiting, together with the
     * group details the reply belongs to.
     */
    val aiHelperState = MutableStateFlow<Pair<GroupInvite, InviteReply>?>(null)
    val aiHelperInvite: StateFlow<Pair<GroupInvite, InviteReply>?> = aiHelperState.asStateFlow()
    // The group's settings (its name, id and key) as they change
    val details: StateFlow<GroupSettings> get() = groupStore.settings

    // Own member id: the first 26 characters of the base32 SHA-256 of the identity key, as the hello sends it
    val groupKeyLabel: String =
        Random2.base32Encode(MessageDigest.getInstance("SHA-256").digest(identity.publicKey)).take(26)

    /**
     * Restores stored names and positions in the background. Names that live updates set first
     * take precedence (see restoreFromDatabase).
     */
    init {
        scope.launch { restoreFromDatabase() }
    }

    val radioChannels: StateFlow<Map<Int, String>> = transportState
        .transformLatest { transport -> if (transport != null) emitAll(transport.channels) else emit(emptyMap()) }
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())
    val radioOwner: StateFlow<String?> = transportState
        .transformLatest { transport -> if (transport != null) emitAll(transport.owner) else emit(null) }
        .stateIn(scope, SharingStarted.Eagerly, null)
    val radioBattery: StateFlow<Int?> = transportState
        .transformLatest { transport -> if (transport != null) emitAll(transport.battery) else emit(null) }
        .stateIn(scope, SharingStarted.Eagerly, null)
    /**
     * Gets the settings as a lambda, so each beat reads the group as it is at that moment.
     */
    val relayHeartbeat = RelayHeartbeat(relayClient, scope, { groupStore.settings.value }, clock)
    val presenceReporter = PresenceReporter(
        relayClient,
        scope,
        { isRelayConnected() },
        { currentLocation.value },
        { groupKeyLabel },
        clock,
    )
    /**
     * Tracker alert state and replay progress are kept here for other code to read. This class
     * only feeds trackers, from radioNodes.
     */
    val positionThrottle = PositionThrottle()
    /** Radio trackers heard over the mesh, for the tracker alerts. */
    val trackers = TrackerRegistry()
    /** A replay of missed messages after reconnecting: (pending count, cutoff ms). */
    val replay = ReplayState()
    /**
     * Shared by sendRelayPosition and sendPosition, so relay and radio frames draw from one
     * increasing series. It starts at the clock's current ms value rather than at 0.
     */
    var sequence: Long = clock.now()

    /**
     * Each collector runs for the life of scope. The relay and radio position senders collect
     * separately, so each can throttle on its own last point.
     */
    init {
        scope.launch { relayClient.messages.collect { handleRelayMessage(it) } }
        scope.launch { relayClient.positions.collect { handleRemotePosition(it) } }
        scope.launch { currentLocation.filterNotNull().collect { onLocalPosition(it) } }
        scope.launch { currentLocation.filterNotNull().collect { onLocalPositionForMesh(it) } }
        // StateFlow emits its current value first, so the group is joined at startup and joined
        // again on every settings change.
        scope.launch { groupStore.settings.collect { relayClient.joinGroup(it, groupKeyLabel) } }
        // A radio reported lost moves the group to the key number of the report ("#trk:k,<n>,<radio>").
        scope.launch { incomingMessages.collect { reportedKeyNumber(it.text)?.let { n -> groupStore.updateEpoch(it.sentAt, n) } } }
        // A null lastBroadcastPoint makes onLocalPosition skip its spacing checks, so a fresh
        // connection gets a fix straight away.
        scope.launch { connectionState.collect { if (it == ConnectionState.CONNECTED) lastBroadcastPoint = null } }
        scope.launch { radioState.collect { if (it == RadioState.UP) lastRadioPoint = null } }
        // What the paired radio hears of the other radios is what the tracker alerts and lists know of them.
        scope.launch { radioNodes.collect { nodes -> nodes.values.forEach { trackers.update(it) } } }
        // Heartbeat and presence loops run until scope is cancelled.
        scope.launch { relayHeartbeat.run() }
        scope.launch { presenceReporter.run() }
    }

    /**
     * Sender id for text from a radio tracker. getDisplayName and notifyIncoming recognise it by
     * its "trk:" prefix.
     */
    companion object {
        @JvmStatic
        fun trackerKey(id: Long): String = "trk:" + TrackerMapper.format(id)
    }

    /**
     * Asks the relay for an AI helper invite and builds it from the reply. Every failure (no key,
     * no connection, no answer within 15 s) becomes a failed Result carrying the message shown to
     * the user.
     */
    suspend fun addAiHelper(): Result<AiHelperInvite> = runCatching {
        val group = groupStore.settings.value
        val key = group.encryptionKey
            ?: throw IllegalStateException("This group has no encryption key; make a new group to add an AI helper.")
        // The deferred is installed before the request goes out, so a fast reply cannot reach
        // handleRelayMessage while nothing is waiting.
        val deferred = CompletableDeferred<InviteReply>()
        pendingInvite = deferred
        if (!relayClient.send(InviteRequest(900L))) {
            pendingInvite = null
            throw IllegalStateException("Adding an AI helper needs internet.")
        }
        // The 15 000 ms limit gives null on timeout. pendingInvite is cleared then, so a late
        // reply lands in aiHelperState instead.
        val reply = withTimeoutOrNull(15000L) { deferred.await() }
        if (reply == null) {
            pendingInvite = null
            throw IllegalStateException("The relay didn't answer; try again.")
        }
        withContext(Dispatchers.IO) { AiHelperInvite.create(group, reply, key) }
    }

    /**
     * Resolves a display name in order: group member name, then radio tracker name with a prefix,
     * then "Radio <id>" for any other "trk:" id, and "Group" for everything else. For example, an
     * unknown "trk:1234" gives the prefixed "Radio 1234".
     */
    fun getDisplayName(id: String): String =
        members.value[id]
            ?: radioNames.value[id]?.let { "\uD83D\uDCDF $it" }
            ?: if (id.startsWith("trk:")) "\uD83D\uDCDF Radio " + id.substringAfter("trk:") else "Group"

    /**
     * Removes one member everywhere this class keeps them: all per-member state maps, the tracker
     * fixes, and their stored member row and positions.
     */
    suspend fun forgetMember(id: String) {
        memberNames.update { it - id }
        memberRoleState.update { it - id }
        onlineMemberState.update { it - id }
        trackerStateFlow.update { it - id }
        meshHeardState.update { it - id }
        pingStatusState.update { it - id }
        contactRepository.mutableFixes.update { it - id }
        database.memberDao().delete(id)
        database.positionDao().deleteFor(id)
    }

    /**
     * Used when the relay reports that we were removed. It clears the group settings and any
     * pending AI invite, forgets every known member and fix owner except "self", and deletes all
     * stored messages.
     */
    suspend fun removeStaleMembers() {
        groupStore.update { it.cleared() }
        aiHelperState.value = null
        for (id in members.value.keys + contactRepository.fixes.value.keys - "self") {
            forgetMember(id)
        }
        database.messageDao().deleteAll()
    }

    /**
     * True only while the paired radio's state is UP; the relay's connectionState is not read
     * here.
     */
    fun isRelayConnected(): Boolean = radioState.value == RadioState.UP

    fun getActiveSession(): FlowSession? = transportState.value as? FlowSession

    /**
     * Decodes the stored key on every call, so a key change in groupStore takes effect at once.
     * The result is null when the group has no key.
     */
    fun groupKey(): ByteArray? {
        val key = groupStore.settings.value.encryptionKey
        return if (key != null) CryptoUtils.decodeKey(key) else null
    }

    fun touchMember(id: String) {
        trackerStateFlow.update { it + (id to clock.now()) }
    }

    /**
     * Throttles fixes sent to the relay, and only while connected. Moves of 50 m or more always
     * go. Shorter moves wait 15 s if moving at 0.5 m/s or faster, or 60 s otherwise. Example: 30 m
     * in 20 s with no reported speed gives 1.5 m/s and a 15 s spacing, so the fix is sent. The
     * same move after 10 s is dropped.
     */
    fun onLocalPosition(position: GpsLocation) {
        if (connectionState.value == ConnectionState.CONNECTED) {
            val last = lastBroadcastPoint
            if (last != null) {
                val dtMs = position.timestamp - last.timestamp
                // Out-of-order or same-time fixes are dropped.
                if (dtMs <= 0L) return
                val distance = distanceMeters(last, position)
                // Written as a negated comparison, so a NaN distance also falls into the spacing
                // check instead of always being sent.
                if (!(distance >= 50.0)) {
                    val speed = position.speed ?: (distance / (dtMs / 1000.0))
                    val minSpacing = if (speed >= 0.5) 15_000L else 60_000L
                    if (dtMs < minSpacing) return
                }
            }
            // The point only advances when the send succeeds, so a failed send is retried on the
            // next fix.
            if (sendRelayPosition(position)) lastBroadcastPoint = position
        }
    }

    /**
     * Sends over the radio only when the radio is UP, the group has a key and mesh sharing is on.
     * A fix is skipped only when it is both within 120 s and within 50 m of the last radio fix.
     */
    fun onLocalPositionForMesh(position: GpsLocation) {
        if (isRelayConnected() && groupKey() != null && groupStore.settings.value.shareOverMesh) {
            val last = lastRadioPoint
            if (last != null) {
                val dtMs = position.timestamp - last.timestamp
                val distance = distanceMeters(last, position)
                if (dtMs < 120_000L && distance < 50.0) return
            }
            if (sendPosition(position)) lastRadioPoint = position
        }
    }

    /**
     * Derives the radio channel key as SHA-256 over a fixed label, the group key and, when the key
     * epoch is above 0, "epoch:<n>". Epoch 0 and a missing epoch therefore give the same key.
     * Without a group key the result is null.
     */
    fun meshChannelKey(): ByteArray? {
        val key = groupKey() ?: return null
        val epoch = groupStore.keyEpoch.value.first
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update("topokin-mesh-channel-v1".toByteArray(Charsets.UTF_8))
        digest.update(key)
        if (epoch > 0) {
            digest.update(("epoch:$epoch").toByteArray(Charsets.UTF_8))
        }
        return digest.digest()
    }

    /**
     * Returns false only while the relay is connected and the member is online. With a null id it
     * returns false only when every known member is online. Example: members {a, b} with only a
     * online gives true for null, because b is not covered.
     */
    fun shouldDisplayMember(id: String?): Boolean {
        if (connectionState.value == ConnectionState.CONNECTED) {
            val online = onlineMembers.value
            val covered = if (id == null) (members.value.keys - online).isEmpty() else online.contains(id)
            if (covered) return false
        }
        return true
    }

    /**
     * Dispatches one relay message to the state it changes. Unknown message types are ignored.
     */
    suspend fun handleRelayMessage(message: RelayMessage) {
        when (message) {
            is RosterSnapshot -> {
                // The snapshot replaces the roster. Ids missing from it, apart from "self", are
                // forgotten, and own id is kept out of the online set.
                groupStore.update { it.withRoster(message) }
                for (member in message.members) {
                    addMember(member)
                }
                val present = message.members.map { it.id }.toSet()
                for (id in members.value.keys + contactRepository.fixes.value.keys - "self" - present) {
                    forgetMember(id)
                }
                onlineMemberState.value = message.members
                    .filter { it.online && it.id != groupKeyLabel }
                    .map { it.id }
                    .toSet()
                val now = clock.now()
                // History is requested at most once per 600 000 ms (10 minutes) of roster
                // snapshots.
                if (now - lastSyncMillis < 600_000L) return
                lastSyncMillis = now
                scope.launch { relayClient.requestHistory(groupKeyLabel) }
            }
            is MemberUpdate -> {
                val member = message.member
                // An inactive member announces "left" only if we knew their name, and is then
                // removed with all their data.
                if (!member.active) {
                    val name = members.value[member.id]
                    if (name != null) {
                        sharedEvents.tryEmit("$name left the group")
                    }
                    forgetMember(member.id)
                    return
                }
                // The join notice is checked before addMember, while the id is still unknown, so
                // an update for a known member is not announced again.
                if (member.id != groupKeyLabel && !members.value.containsKey(member.id)) {
                    sharedEvents.tryEmit(member.name + " joined the group")
                }
                addMember(member)
                onlineMemberState.update { if (member.online) it + member.id else it - member.id }
                // addMember skips own id, so our own member record only goes into the group
                // settings.
                if (member.id == groupKeyLabel) {
                    groupStore.update { it.withSelf(member) }
                }
            }
            is InviteReply -> {
                val pending = pendingInvite
                // complete returns false if the deferred is already done. Only the first reply is
                // handed to a waiting addAiHelper.
                if (pending != null && pending.complete(message)) {
                    pendingInvite = null
                    return
                }
                val group = groupStore.settings.value
                aiHelperState.value = GroupInvite(group.name, group.id, message.token, group.encryptionKey) to message
            }
            is EncryptedChat -> {
                // Chat is dropped without a group key, when decryption returns null, or when it is
                // our own message echoed back.
                val key = groupKey() ?: return
                val groupId = groupStore.settings.value.id
                val text = CryptoUtils.decryptMessage(key, groupId, message)
                if (text == null || message.sender == groupKeyLabel) return
                // Only text without one of the three control prefixes is stored and shown as a
                // cloud message. The other kinds are handled below and never stored.
                if (!text.startsWith("#trk:sq,") && !text.startsWith("#trk:sc,") && !text.startsWith("#trk:sa,")) {
                    touchMember(message.sender)
                    val entity = MessageEntity(
                        message.id, message.sender, message.recipient, text, message.sentAt,
                        clock.now(), "in", "received", "cloud",
                    )
                    database.messageDao().insert(entity)
                    messageEvents.tryEmit(entity)
                    notifyIncoming(entity)
                    return
                }
                // "#trk:sc,<id>" adds the trimmed id to presentMembers. An empty id falls through
                // the checks below and is dropped.
                val status = (if (text.startsWith("#trk:sc,")) text else null)
                    ?.removePrefix("#trk:sc,")
                    ?.trim()
                    ?.takeIf { it.isNotEmpty() }
                if (status != null) {
                    presentMembers.add(status)
                    return
                }
                // "#trk:sq,<target>,<seconds>" asks for a status answer. Seconds become ms, so
                // "#trk:sq,abc,1700" gives ("abc", 1700000). Any other number of fields, a blank
                // target or a non-numeric time leaves the query null.
                val query = if (text.startsWith("#trk:sq,")) {
                    val parts = text.removePrefix("#trk:sq,").trim().split(',')
                    if (parts.size == 2 && parts[0].isNotBlank()) {
                        parts[1].toLongOrNull()?.let { parts[0] to it * 1000L }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (query != null) {
                    val target = query.first
                    val since = query.second
                    val sender = message.sender
                    scope.launch { relayClient.answerStatusQuery(target, since, sender) }
                    return
                }
                // "#trk:sa,<target>,<x>/<y>" on the first line, followed by the trimmed non-empty
                // lines, forms the answer. It needs exactly two integer counts, and it is applied
                // only when addressed to us.
                val answer = if (text.startsWith("#trk:sa,")) {
                    val parts = text.lineSequence().first().removePrefix("#trk:sa,").split(',')
                    if (parts.size == 2) {
                        val counts = parts[1].split('/').mapNotNull { it.toIntOrNull() }.takeIf { it.size == 2 }
                        if (counts != null) {
                            val lines = text.lineSequence()
                                .drop(1)
                                .map { it.trim() }
                                .filterNot { it.isEmpty() }
                                .toList()
                            StatusAnswer(parts[0], counts[0], counts[1], lines)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (answer == null || message.recipient != groupKeyLabel) return
                scope.launch { contactRepository.applyStatusAnswer(answer) }
            }
            is PingRequest -> {
                // Only pings addressed to us are answered. The ack goes out first, then the
                // current fix is pushed past the relay throttle, and the ack event carries the
                // pinger's id.
                if (message.target == groupKeyLabel) {
                    touchMember(message.sender)
                    relayClient.send(PingAck(message.id, groupKeyLabel, message.sender))
                    val location = currentLocation.value
                    if (location != null && sendRelayPosition(location)) {
                        lastBroadcastPoint = location
                    }
                    ackEvents.tryEmit(message.sender)
                }
            }
            is PingAck -> {
                touchMember(message.from)
                // Only a ping still SENT and carrying the same request id moves to ACKNOWLEDGED,
                // so late or stray acks change nothing.
                pingStatusState.update { statuses ->
                    val status = statuses[message.from]
                    if (status != null && status.requestId == message.id && status.state == PingState.SENT) {
                        statuses + (message.from to status.copy(state = PingState.ACKNOWLEDGED))
                    } else {
                        statuses
                    }
                }
            }
            is RelayError -> {
                // For "unreachable", detail holds the id of the failed request. It marks matching
                // pings unreachable and the message with that id undelivered.
                if (message.code == "unreachable") {
                    pingStatusState.update { statuses ->
                        statuses.mapValues { (_, status) ->
                            if (status.requestId == message.detail) status.copy(state = PingState.UNREACHABLE) else status
                        }
                    }
                    database.messageDao().updateStatus(message.detail, "undelivered")
                    return
                }
                if (message.code == "removed") {
                    Log.w("GroupSession", "removed from group: " + message.detail)
                    removeStaleMembers()
                    return
                }
                Log.w("GroupSession", "relay error " + message.code + ": " + message.detail)
            }
            else -> {}
        }
    }

    /**
     * Resolves the radio sender to a member by matching each member id's node number. With no
     * match the id is "radio-%08x", for example node 0x1a2b3c4d gives "radio-1a2b3c4d", named
     * "Radio 3c4d" from its low 16 bits. Every packet marks the member as seen and heard over the
     * radio before the type-specific handling.
     */
    suspend fun handleMeshPacket(packet: MeshPacket) {
        val nodeNum = packet.senderNode()
        val memberId = members.value.keys.firstOrNull { MeshIds.nodeNumber(it) == nodeNum }
            ?: String.format("radio-%08x", nodeNum)
        if (!members.value.containsKey(memberId)) {
            memberNames.update { it + (memberId to String.format("Radio %04x", packet.senderNode() and 0xffff)) }
        }
        touchMember(memberId)
        meshHeardState.update { it + (memberId to clock.now()) }
        val selfId = groupKeyLabel
        val selfNode = MeshIds.nodeNumber(selfId)
        when (packet) {
            is MeshPosition -> {
                val fix = packet.position
                // The id joins member and packet id, so the same radio fix stored twice has the
                // same id.
                val location = GpsLocation(
                    id = "$memberId:mesh:${fix.packetId}",
                    memberId = memberId,
                    name = memberId,
                    source = LocationSource.MESHTASTIC,
                    lat = fix.lat,
                    lon = fix.lon,
                    altitude = fix.altitude,
                    accuracy = fix.accuracy,
                    heading = fix.heading,
                    speed = fix.speed,
                    timestamp = fix.timestamp,
                    receivedAt = clock.now(),
                    battery = fix.battery,
                )
                handleRemotePosition(location)
            }
            is MeshText -> {
                val text = packet.message
                val recipientNode = text.recipientNode
                // Recipient node 0 means the text is for everyone and is stored with a null
                // recipient. Direct texts for another node are ignored.
                if (recipientNode != 0 && recipientNode != selfNode) return
                val entity = MessageEntity(
                    text.id, memberId, if (recipientNode == 0) null else selfId, text.body, text.sentAt,
                    clock.now(), "in", "received", "mesh",
                )
                // Deduplicates by message id, since the same radio text can arrive more than once.
                if (database.messageDao().find(text.id) != null) return
                database.messageDao().insert(entity)
                messageEvents.tryEmit(entity)
                notifyIncoming(entity)
            }
            is MeshPing -> {
                val ping = packet.ping
                if (ping.targetNode == selfNode) {
                    val link = meshLink
                    if (link != null) {
                        // The ack payload is the ping id bytes followed by the pinger's 4-byte
                        // node number. The ids from MeshIds.idBytes must therefore fit in 8 bytes
                        // for the 12-byte buffer.
                        val payload = ByteBuffer.allocate(12)
                            .put(MeshIds.idBytes(ping.id))
                            .putInt(nodeNum)
                            .array()
                        val frame = link.encodeFrame(FrameType.PING_ACK, payload)
                        if (frame != null) {
                            link.ackChannel.trySend(frame)
                        }
                    }
                    // The current fix is sent straight after the ack, without the radio throttle,
                    // when mesh sharing is on.
                    if (groupStore.settings.value.shareOverMesh) {
                        val location = currentLocation.value
                        if (location != null && sendPosition(location)) {
                            lastRadioPoint = location
                        }
                    }
                    ackEvents.tryEmit(memberId)
                }
            }
            is MeshPingAck -> {
                val ack = packet.ack
                if (ack.targetNode == selfNode) {
                    pingStatusState.update { statuses ->
                        val status = statuses[memberId]
                        if (status != null && status.requestId == ack.id && status.state == PingState.SENT) {
                            statuses + (memberId to status.copy(state = PingState.ACKNOWLEDGED))
                        } else {
                            statuses
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches a radio routing report to the stored message "rt:%08x" of its 32-bit packet id. A
     * report without an error from the recipient's own node (its "trk:" id read as hex) marks the
     * message delivered. An error marks it undelivered unless it was already delivered, and other
     * reports change nothing.
     */
    suspend fun handleRouteStatus(status: RouteStatus) {
        val messageId = String.format("rt:%08x", status.packetId and 0xffffffffL)
        val message = database.messageDao().find(messageId) ?: return
        val recipientNode = message.recipient?.removePrefix("trk:")?.toLongOrNull(16)
        if (status.error == 0 && recipientNode != null && status.from == recipientNode) {
            database.messageDao().updateStatus(messageId, "delivered")
            return
        }
        if (status.error != 0 && message.status != "delivered") {
            database.messageDao().updateStatus(messageId, "undelivered")
        }
    }

    /**
     * Stores text from a radio tracker under "mt:%08x" of its packet id, skipping duplicates. Both
     * sentAt and receivedAt are set to the arrival time.
     */
    suspend fun handleTrackerMessage(message: TrackerText) {
        val messageId = String.format("mt:%08x", message.packetId and 0xffffffffL)
        if (database.messageDao().find(messageId) != null) return
        val now = clock.now()
        val entity = MessageEntity(
            messageId,
            trackerKey(message.trackerId),
            if (message.destination == 4294967295L) null else groupKeyLabel,
            message.text,
            now,
            now,
            "in",
            "received",
            "radio",
        )
        database.messageDao().insert(entity)
        messageEvents.tryEmit(entity)
        // Only while the relay is connected, the text is also passed to the group as
        // "#trkmsg:<tracker>:<packet hex>" followed by the text on the next line, with acks
        // requested.
        if (connectionState.value == ConnectionState.CONNECTED) {
            sendGroupMessage(
                "#trkmsg:" + TrackerMapper.format(message.trackerId) + ":" +
                    String.format("%08x", message.packetId and 0xffffffffL) + "\n" + message.text,
                null,
                true,
            )
        }
    }

    /**
     * Entry point for every remote fix, from the relay or the radio. Own fixes are ignored.
     */
    suspend fun handleRemotePosition(location: GpsLocation) {
        val memberId = location.memberId
        if (memberId == groupKeyLabel) return
        // viaMesh true records a radio hearing, false removes it, and null leaves it as it was.
        when (location.viaMesh) {
            true -> meshHeardState.update { it + (memberId to clock.now()) }
            false -> meshHeardState.update { it - memberId }
            null -> {}
        }
        val verdict = contactRepository.add(location).verdict
        val rejection = (verdict as? FixVerdict.Rejected)?.reason
        // Rejected fixes are still stored, together with the rejection reason.
        database.positionDao().insert(PositionMapper.toEntity(location, groupIdSource.current(), rejection))
        touchMember(memberId)
        if (rejection == null) {
            // An accepted fix at most 5 s older than the ping's sentAt turns a SENT or
            // ACKNOWLEDGED ping into NEW_POSITION.
            pingStatusState.update { statuses ->
                val status = statuses[memberId]
                if (status != null &&
                    listOf(PingState.SENT, PingState.ACKNOWLEDGED).contains(status.state) &&
                    location.timestamp >= status.sentAt - 5000L
                ) {
                    statuses + (memberId to status.copy(state = PingState.NEW_POSITION))
                } else {
                    statuses
                }
            }
        }
    }

    /**
     * Own id is never added. lastSeen only moves forward, so an older reported time cannot replace
     * a newer local one.
     */
    suspend fun addMember(member: Member) {
        val id = member.id
        val name = member.name
        if (id == groupKeyLabel) return
        memberNames.update { it + (id to name) }
        memberRoleState.update { it + (id to member.role) }
        val lastSeenAt = member.lastSeen
        if (lastSeenAt != null) {
            trackerStateFlow.update { it + (id to max(lastSeenAt, it[id] ?: 0L)) }
        }
        database.memberDao().upsert(PersonEntity(clock.now(), id, name))
    }

    /**
     * Encrypts the fix as JSON with AES-GCM. The associated data binds sequence, group id and
     * sender. Returns false without a key or when the relay send fails, and in that case the
     * sequence is not advanced.
     */
    fun sendRelayPosition(position: GpsLocation): Boolean {
        val group = groupStore.settings.value
        val key = groupKey() ?: return false
        val seq = sequence + 1L
        sequence = seq
        val payload = PositionPayload(
            position.lat,
            position.lon,
            position.altitude,
            position.accuracy,
            position.verticalAccuracy,
            position.heading,
            position.speed,
            position.timestamp,
            position.battery,
            isRelayConnected(),
        )
        val groupId = group.id
        val selfId = groupKeyLabel
        val plaintext = Json.encodeToString(PositionPayload.serializer(), payload).toByteArray(Charsets.UTF_8)
        val ciphertext = CryptoUtils.encryptAesGcm(key, plaintext, CryptoUtils.buildPositionAad(seq, groupId, selfId))
        return relayClient.send(PositionEnvelope(EncryptedPosition(seq, groupId, selfId, selfId, ciphertext)))
    }

    /**
     * Packs a fix into 25 big-endian bytes: sequence low 32 bits, latitude and longitude as
     * degrees ×1e7, altitude in whole metres, accuracy, heading, speed in cm/s, timestamp in
     * seconds, and battery percent. Missing values are written as -32768 for altitude and -1 for
     * the rest, which is why accuracy and speed are capped at 65534. Example: heading -90 becomes
     * 270, and 359.6 rounds to 360 and wraps to 0.
     */
    fun sendPosition(position: GpsLocation): Boolean {
        val link = meshLink ?: return false
        sequence += 1L
        val seq = sequence
        val altitude = position.altitude
        val accuracy = position.accuracy
        val heading = position.heading
        val speed = position.speed
        val battery = position.battery
        val payload = ByteBuffer.allocate(25)
            .putInt((seq and 0xFFFF_FFFFL).toInt())
            .putInt(Math.round(position.lat * 1E7).toInt())
            .putInt(Math.round(position.lon * 1E7).toInt())
            .putShort(
                if (altitude != null) Math.round(altitude).toInt().coerceIn(-32767, 32767).toShort()
                else (-32768).toShort()
            )
            .putShort(
                if (accuracy != null) Math.round(accuracy).toInt().coerceIn(0, 65534).toShort()
                else (-1).toShort()
            )
            .putShort(
                if (heading != null) (Math.round((heading % 360.0 + 360.0) % 360.0).toInt() % 360).toShort()
                else (-1).toShort()
            )
            .putShort(
                if (speed != null) Math.round(speed * 100.0).toInt().coerceIn(0, 65534).toShort()
                else (-1).toShort()
            )
            .putInt((position.timestamp / 1000L).toInt())
            .put(if (battery != null) battery.coerceIn(0, 100).toByte() else (-1).toByte())
            .array()
        val frame = link.encodeFrame(FrameType.POSITION, payload) ?: return false
        // trySend does not suspend. A full channel makes the call return false, so lastRadioPoint
        // is not advanced.
        return link.positionChannel.trySend(frame).isSuccess
    }

    /**
     * Stored names are merged under the live map, so names set before this runs win. Stored
     * positions are replayed into the fix tracker only, not stored again.
     */
    suspend fun restoreFromDatabase() {
        memberNames.update { current ->
            database.memberDao().getAll().associateBy({ it.id }, { it.name }) + current
        }
        for (position in database.positionDao().getAll()) {
            contactRepository.add(PositionMapper.toLocation(position))
        }
    }

    fun sendGroupMessage(text: String, recipient: String?, ack: Boolean) {
        val messageId = MeshIds.newMessageId()
        // Sent by the relay (and the mesh) and stored as our own "out" message, which the chat shows.
        scope.launch(block = SendTextCoroutine(this, messageId, recipient, text, ack, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sent in the background; the result of the relay send is not checked.
     */
    fun sendStatusUpdate(text: String, id: Long?) {
        scope.launch {
            relayClient.sendStatus(text, id)
        }
    }

    suspend fun sendWaypoint(
        id: Long,
        lat: Double,
        lon: Double,
        expire: Long,
        name: String,
        description: String,
        icon: Int,
    ): Boolean {
        // Waypoints need a FlowSession transport; any other transport, or none, gives false.
        val session = getActiveSession() ?: return false
        return session.sendWaypoint(id, lat, lon, expire, name, description, icon)
    }

    /**
     * Replies "#trk:r,<id>" to the sender of an incoming message sent within the last 600 000 ms.
     * Tracker senders, commands and texts that TrackerMapper can parse get no reply. Acks are
     * requested only while the relay is connected.
     */
    fun notifyIncoming(message: MessageEntity) {
        val direction = message.direction
        val text = message.text
        val sender = message.sender
        if (direction == "in") {
            if (!sender.startsWith("trk:") &&
                !TrackerMapper.isCommand(text) &&
                TrackerMapper.parse(text) == null &&
                clock.now() - message.sentAt <= 600_000L
            ) {
                sendGroupMessage("#trk:r," + message.id, sender, connectionState.value == ConnectionState.CONNECTED)
            }
        }
    }

    /**
     * Tears down the old transport in order: it is stopped, its event collector cancelled and
     * meshLink cleared before the new one is set. Passing null leaves everything detached. The key
     * and id are passed as lambdas, so the link reads current values each time it uses them.
     */
    fun attachConnection(link: RadioTransport?) {
        transportState.value?.stop()
        sessionJob?.cancel()
        meshLink = null
        transportState.value = link
        if (link == null) return
        val radioLink = GroupMeshLink(link, scope, ::groupKey, { meshChannelKey() }, { groupKeyLabel })
        meshLink = radioLink
        sessionJob = scope.launch {
            radioLink.events.collect { event ->
                when (event) {
                    is MeshPacket -> handleMeshPacket(event)
                    is RouteStatus -> handleRouteStatus(event)
                    is TrackerText -> handleTrackerMessage(event)
                }
            }
        }
        link.start()
    }

    // Haversine distance; the factor is the Earth's diameter in metres
    private fun distanceMeters(
        lhs: GpsLocation,
        rhs: GpsLocation,
    ): Double {
        // Example: 0.001° of latitude gives about 8.73e-6 rad from atan2, times this factor, which
        // is about 111 m.
        val earthDiameterMeters = 12_742_017.6
        val deltaLat = Math.toRadians(rhs.lat - lhs.lat)
        val deltaLon = Math.toRadians(rhs.lon - lhs.lon)
        val a = sin(deltaLat / 2.0) * sin(deltaLat / 2.0) +
            cos(Math.toRadians(rhs.lat)) *
            cos(Math.toRadians(lhs.lat)) *
            sin(deltaLon / 2.0) *
            sin(deltaLon / 2.0)
        return atan2(sqrt(a), sqrt(1.0 - a)) * earthDiameterMeters
    }
}
