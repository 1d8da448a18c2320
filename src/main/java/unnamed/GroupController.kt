/*
 * Owns the group side of the app for the controller's lifetime. The store, the identity and a
 * single session are created with the controller, and the session is never replaced. Settings
 * changes go through groupStore.update and relay requests through the session's relayClient. The
 * two collectors started in init keep running in scope until it is cancelled.
 */
package unnamed

import com.cyletor.BackcountryApp
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The app's group: the stored settings, this device's identity, the group session with its relay
 * connection, and the radio link handed to it. Creating, joining and leaving a group go through
 * here; the session connects on its own whenever the settings name a group.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class GroupController(private val app: BackcountryApp, private val scope: CoroutineScope) {
    val groupStore = GroupStore(app)
    val identity: Identity = Identity.load(app)
    /**
     * The GroupIdSource lambda reads groupStore.settings.value on every call rather than capturing
     * the id. Joining or leaving therefore changes what the session sees without rebuilding it.
     */
    val groupSession = GroupSession(
        scope,
        FixTracker(),
        app.database,
        groupStore,
        identity,
        app.tracker.shared,
        GroupIdSource { groupStore.settings.value.groupId },
    )
    /**
     * The only value ever put into this flow is groupSession; session is a read-only view of it.
     */
    private val sessionState = MutableStateFlow(groupSession)
    val session: StateFlow<GroupSession> = sessionState.asStateFlow()
    @Volatile private var radio: RadioTransport? = null

    init {
        // My paired radio's own fixes are kept as this phone's "self-radio" positions (ActionCoroutine kind 0).
        scope.launch { groupSession.radioInfo.collect(ActionCoroutine(LongHolder(), app, 0)) }
        // The paired radio is set up again when its primary channel isn't the group's, once for each
        // group, radio and picked radio (ActionCoroutine kind 1).
        scope.launch {
            // A radio's channels come with its address, so no channel is seen without the radio it is on.
            val paired = groupSession.transportState.flatMapLatest { transport ->
                (transport as? TopoKinRadio)?.let { radio -> radio.channels.map { it to DeviceAddress(radio.link.address) } }
                    ?: flowOf(emptyMap<Int, ChannelInfo>() to null)
            }
            // combine first emits once all three flows have a value, then again whenever any of
            // them changes. Settings without a group id become null, and the channel pair is split
            // so the four values reach the collector as one array: link, channels, address,
            // settings. flatMapLatest above drops the old radio's channel flow when the transport
            // changes. A transport that is not a radio gives an empty map with no address.
            combine(
                groupSession.radioState,
                paired,
                groupStore.settings.map { settings -> settings.takeIf { it.groupId.isNotEmpty() } },
            ) { link, (channels, device), identity -> arrayOf(link, channels, device, identity) }.collect(ActionCoroutine(app, HashSet<String>()))
        }
    }

    /** Chat messages as they arrive: the app notifies them (BackcountryApp.onTraffic). */
    val traffic: SharedFlow<MessageEntity> get() = groupSession.incomingMessages
    /** Members who checked where this phone is: the app shows a quiet notice (BackcountryApp.onEvent). */
    val events: SharedFlow<String> get() = groupSession.acks

    companion object {
        private val random = SecureRandom()

        /** A new group id: 26 base32 characters. */
        fun newGroupId(): String {
            val alphabet = "abcdefghijklmnopqrstuvwxyz234567"
            // Each character carries 5 bits, so an id holds 26 × 5 = 130 random bits.
            return String(CharArray(26) { alphabet[random.nextInt(32)] })
        }

        /** A new group key: 32 random bytes, base64url. */
        fun newGroupKey(): String {
            val key = ByteArray(32)
            // 32 bytes from SecureRandom give 256 bits of key.
            random.nextBytes(key)
            return CryptoUtils.urlEncoder.encodeToString(key)
        }
    }

    /** Hands the session the radio link to use (null: none). */
    fun useRadio(link: RadioTransport?) {
        radio = link
        // The field is set before the session is told, so currentRadio already returns the new
        // link while attachConnection runs.
        groupSession.attachConnection(link)
    }

    /** The paired radio, when the link in use is one. */
    fun currentRadio(): TopoKinRadio? = radio as? TopoKinRadio

    /** The group's mesh channel key, null while in no group or without a group key. */
    fun channelKey(): ByteArray? = groupSession.meshChannelKey()

    /** The name this device shows to the group. */
    fun setDisplayName(name: String) = groupStore.update { it.withDisplayName(name.trim().take(40)) }

    /** Whether my position goes out to the group. */
    fun setSharing(enabled: Boolean) = groupStore.update { it.withEnabled(enabled) }

    /** The relay address, e.g. ws://127.0.0.1:8787 for a relay on this machine. */
    fun setRelayUrl(url: String) = groupStore.update { it.withRelay(url.trim()) }

    /** Makes a new group with a new key; the relay makes this device its owner on the next hello. */
    fun createGroup(): String {
        val groupId = newGroupId()
        // Unlike joinGroup, this passes true and no invite code, together with a newly made key.
        groupStore.update { it.joining(groupId, true, null, newGroupKey()) }
        return groupId
    }

    /** Joins the group of an invite link (its relay, group, code and key). */
    fun joinGroup(invite: InviteLink) {
        // withRelay and joining run inside one update, so the relay and group from the invite are
        // stored together.
        groupStore.update { it.withRelay(invite.relayUrl).joining(invite.groupId, false, invite.code, invite.key) }
    }

    /** Asks the relay for an invite code; it arrives in the session as an invite reply. */
    fun createInvite(ttlSeconds: Long): Boolean = groupSession.relayClient.createInvite(ttlSeconds)

    /** The invite link for a code from the relay, with the group key in it. */
    fun inviteLink(code: String): InviteLink? {
        val settings = groupStore.settings.value
        // An empty group id means there is no group to invite anyone to.
        if (settings.groupId.isEmpty()) return null
        // Uses the relay and key stored now, not the ones stored when the code was requested.
        return InviteLink(settings.relayUrl, settings.groupId, code, settings.groupKey)
    }

    /** Pings a member through the relay; its status shows SENT, or NOT_CONNECTED when it could not go out. */
    fun ping(memberId: String): Boolean {
        // Each ping gets a fresh id, so its status can be told apart from earlier ones.
        val requestId = MeshIds.newMessageId()
        val sent = groupSession.relayClient.send(PingRequest(requestId, groupSession.groupKeyLabel, memberId))
        val status = PingStatus(requestId, memberId, if (sent) PingState.SENT else PingState.NOT_CONNECTED, SystemClock.now())
        // update retries its lambda until the compare-and-set succeeds, so concurrent pings do not
        // lose entries. A later ping to the same member replaces the earlier status, and a status
        // is stored even when the send fails.
        groupSession.pingStatusState.update { it + (memberId to status) }
        return sent
    }

    /** Sends a chat text to the group, or to one member (then an undeliverable one is reported back). */
    fun sendMessage(text: String, recipient: String?) {
        // The third argument is true exactly when a recipient is given.
        groupSession.sendGroupMessage(text, recipient, recipient != null)
    }

    /**
     * Returns whatever the relay client reports for the request.
     */
    fun setRole(personId: String, role: Role): Boolean = groupSession.relayClient.setRole(personId, role)

    fun removeMember(personId: String): Boolean = groupSession.relayClient.removeMember(personId)

    /** Leaves the group: tells the relay, then forgets the group, its members and its messages. */
    suspend fun leaveGroup() {
        // The relay call comes first, and removeStaleMembers runs only after it returns.
        groupSession.relayClient.leave()
        groupSession.removeStaleMembers()
    }
}
