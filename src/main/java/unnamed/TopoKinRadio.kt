/*
 * Drives a radio over a Bluetooth pipe and turns what it reports into flows and caches. start()
 * launches four coroutines: the handshake, a first drain, a periodic drain and a drain on each
 * inbound notification. Every drain reads queued packets under one mutex, decodes them with
 * MeshCodec and routes each event through handle() and handlePacket(). Those handlers fill the
 * state flows for nodes, channels, owner, battery and position, plus the admin and module config
 * caches, and push payloads, texts and routing results onto shared flows. Only a
 * ConfigCompleteEvent matching the handshake's random id sets connectionState to UP, which every
 * send method and configureGroup() require.
 */
package unnamed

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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.random.Random

/**
 * Implements RadioLink. The link passed in is changed directly by stop() and start(), which set
 * its active flag, GATT handle and state flow.
 */
class TopoKinRadio(
    val link: BleRadioPipe,
    private val scope: CoroutineScope,
    private val log: StatusLog
) : RadioLink {

    // The Bluetooth link to the radio.
    private val pipe: BleRadioPipe get() = link

    /**
     * The source of the random packet and config ids drawn in nextPacketId().
     */
    private val random: Random = Random.Default

    /**
     * Wall-clock time in milliseconds. Callers divide it by 1000 to compare it with second-based
     * fix times and waypoint expiry times.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    // Completed when the radio answers a session passkey request.
    @Volatile
    private var pendingPasskey: CompletableDeferred<ByteArray>? = null

    /**
     * The long and short name last reported in this radio's own NodeInfo. configureGroup()
     * compares the trimmed names it wants against these to decide whether to rename.
     */
    @Volatile
    private var ownerNames: Pair<String, String>? = null

    /**
     * Set only from this radio's own NodeInfo, and only to a key of exactly 32 bytes.
     */
    @Volatile
    private var publicKey: ByteArray? = null

    /**
     * The random id of the latest config request. A ConfigCompleteEvent carrying any other id is
     * ignored.
     */
    private var configId: Long = 0L

    /**
     * Null until a MyInfoEvent arrives. Until then every NodeInfo and packet is treated as coming
     * from another radio, and configureGroup() refuses to run.
     */
    @Volatile
    private var myNodeNum: Long? = null

    /**
     * OFF at construction and after stop(). CONNECTING from start() and handshake(). UP only after
     * the matching config completion. DOWN when the config request can't be written.
     */
    private val _connectionState = MutableStateFlow(ConnectionState2.OFF)
    override val connectionState: StateFlow<ConnectionState2> = _connectionState.asStateFlow()

    /**
     * Holds a user-facing reason the handshake failed. It is cleared at each handshake and again
     * when the link reaches UP.
     */
    private val _handshakeFailure = MutableStateFlow<String?>(null)
    override val handshakeFailure: StateFlow<String?> = _handshakeFailure.asStateFlow()

    /**
     * TopoKin payloads from other radios. These are sent with emit, so a full 64-slot buffer with
     * a slow subscriber holds up the drain loop that is emitting.
     */
    private val _incoming = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64)
    override val incoming: SharedFlow<ByteArray> = _incoming.asSharedFlow()

    /**
     * Routing results are pushed with tryEmit, so a result is dropped rather than waited on when
     * the 16-slot buffer is full.
     */
    private val _telemetryEvents = MutableSharedFlow<RoutingResult>(extraBufferCapacity = 16)
    val telemetryEvents: SharedFlow<RoutingResult> = _telemetryEvents.asSharedFlow()

    /**
     * Incoming non-blank texts from other radios, sent with emit, so a full buffer suspends the
     * drain.
     */
    private val _textEvents = MutableSharedFlow<TrackerText>(extraBufferCapacity = 16)
    val textEvents: SharedFlow<TrackerText> = _textEvents.asSharedFlow()

    /**
     * Other radios keyed by node number. The whole map is replaced on each change, so collectors
     * see a new value.
     */
    private val _nodes = MutableStateFlow<Map<Long, RadioNode>>(emptyMap())
    val nodes: StateFlow<Map<Long, RadioNode>> = _nodes.asStateFlow()

    /**
     * Channel info keyed by channel index. A later ChannelEvent for the same index replaces the
     * earlier entry.
     */
    private val channelSettings = MutableStateFlow<Map<Int, ChannelInfo>>(emptyMap())
    val channels: StateFlow<Map<Int, ChannelInfo>> = channelSettings.asStateFlow()

    /**
     * Raw config payloads keyed by section number. configureGroup() reads sections 1, 2, 6 and 8
     * from here, and sections 3 and 6 from moduleConfigs. Writes are synchronized on each map.
     */
    private val adminResponses = HashMap<Int, ByteArray>()
    private val moduleConfigs = HashMap<Int, ByteArray>()

    // The owner's long name this radio reported for itself.
    private val _owner = MutableStateFlow<String?>(null)
    val owner: StateFlow<String?> = _owner.asStateFlow()

    /**
     * The battery readings of this radio itself, taken from its own NodeInfo or its own port 67
     * packets.
     */
    private val _batteryLevel = MutableStateFlow<BatteryStatus?>(null)
    val batteryLevel: StateFlow<BatteryStatus?> = _batteryLevel.asStateFlow()

    /**
     * The position of this radio itself, changed only through updatePosition().
     */
    private val _position = MutableStateFlow<Telemetry?>(null)
    val position: StateFlow<Telemetry?> = _position.asStateFlow()

    /**
     * Serializes drains so only one read loop talks to the radio at a time. The Mutex is not
     * reentrant, so nothing reached from handle() may call drainFromRadio().
     */
    private val mutex = Mutex()
    /**
     * The coroutines launched by the latest start(). start() does nothing while any of them is
     * still active.
     */
    private var jobs: List<Job> = emptyList()

    /**
     * Jobs are cancelled first, so no drain keeps reading while the GATT connection is torn down.
     */
    override fun stop() {
        jobs.forEach { it.cancel() }
        jobs = emptyList()
        pipe.active = false
        pipe.retryJob?.cancel()
        // Wrapped so that an exception from disconnect or close doesn't skip resetting the handle
        // and both state values below.
        runCatching {
            pipe.gatt?.disconnect()
            pipe.gatt?.close()
        }
        pipe.gatt = null
        pipe.stateFlow.value = LinkIdle
        _connectionState.value = ConnectionState2.OFF
    }

    /**
     * Returns false without writing when the link isn't UP or the payload exceeds 233 bytes; for
     * example, a 234-byte payload is refused. Each packet gets a fresh id from nextPacketId().
     */
    override suspend fun send(payload: ByteArray): Boolean {
        if (_connectionState.value != ConnectionState2.UP) {
            log.log("Didn't send ${payload.size} bytes: the radio isn't ready")
            return false
        }
        if (payload.size > 233) {
            log.log("Didn't send ${payload.size} bytes: too big for one radio packet")
            return false
        }
        val packetId = nextPacketId()
        val packet = MeshCodec.encodeMessage(payload, packetId, 0L, 0, false, 240)
        val ok = pipe.write(packet)
        log.log(
            if (ok) {
                "Sent a TopoKin packet (" + payload.size + " bytes)"
            } else {
                "Sending " + payload.size + " bytes to the radio failed"
            }
        )
        return ok
    }

    // Reads queued messages from the radio until it has nothing more to hand over.
    suspend fun drainFromRadio() {
        // Held for the whole loop, so events are handled one at a time in the order the radio
        // hands them over.
        mutex.withLock {
            // Caps a single drain at 2000 reads. Anything still queued after that is left for the
            // next drain.
            repeat(2000) {
                val bytes = pipe.runGattOp { pipe.readFromRadio(it) } as ByteArray?
                if (bytes == null || bytes.isEmpty()) {
                    // This return leaves drainFromRadio() itself, which also releases the mutex
                    // because withLock runs its block inline.
                    return
                }
                // Bytes that fail to decode are skipped, and the loop goes on reading.
                val event = runCatching { MeshCodec.decodeFromRadio(bytes) }.getOrNull()
                if (event != null) {
                    handle(event)
                }
            }
        }
    }

    private suspend fun handle(event: RadioEvent) {
        when (event) {
            is MyInfoEvent -> {
                myNodeNum = event.nodeNum
                log.log("This radio is " + MeshCodec.formatNodeId(event.nodeNum))
            }
            is NodeInfoEvent -> {
                // A NodeInfo for another radio is merged into nodes. For this radio it updates
                // battery, position, key and owner instead. Before myNodeNum is known, this
                // radio's own NodeInfo lands in nodes.
                val self = myNodeNum
                if (self == null || event.num != self) {
                    updateNode(event.num) { it.withNodeInfo(event) }
                } else {
                    event.deviceMetrics?.let { _batteryLevel.value = it }
                    event.position?.let { updatePosition(it) }
                    val key = event.user?.publicKey
                    if (key != null) {
                        // A key of any other length, such as 31 bytes, is ignored and the previous
                        // key is kept.
                        val checked = if (key.size == 32) key else null
                        if (checked != null) {
                            publicKey = checked
                        }
                    }
                    val user = event.user
                    if (user != null) {
                        ownerNames = Pair(user.longName, user.shortName)
                        _owner.value = user.longName
                    }
                }
            }
            is ModuleConfigEvent -> {
                synchronized(moduleConfigs) {
                    moduleConfigs[event.section] = event.payload
                }
            }
            is ConfigEvent -> {
                synchronized(adminResponses) {
                    adminResponses[event.section] = event.payload
                }
            }
            is ChannelEvent -> {
                // Adds or replaces the entry for the channel's index by building a new map.
                channelSettings.value = channelSettings.value + (event.channel.index to event.channel)
            }
            is ConfigCompleteEvent -> {
                // Completion of an older request with a different id is ignored, so the link stays
                // CONNECTING.
                if (event.id == configId) {
                    // Names are sorted for the log, which lists at most 8 of them. For example,
                    // with 10 known radios the log reads "It knows 10 other radios: " followed by
                    // 8 names and an ellipsis.
                    val known = _nodes.value.values.sortedWith(compareBy { it.displayName() })
                    log.log(
                        "Radio ready. It knows " + known.size + " other " +
                            (if (known.size == 1) "radio" else "radios") +
                            (if (known.isEmpty()) "." else ": " +
                                known.take(8).joinToString(transform = { it.displayName() }) +
                                (if (known.size > 8) "\u2026" else ""))
                    )
                    _handshakeFailure.value = null
                    _connectionState.value = ConnectionState2.UP
                }
            }
            RebootedEvent -> {
                log.log("The radio restarted; reconnecting")
                // Launched in the scope rather than run inline, so the restart doesn't run inside
                // a drain coroutine that stop() cancels.
                scope.launch {
                    stop()
                    start()
                }
            }
            is QueueStatusEvent -> {
                // A result of 0 counts as accepted and is not logged.
                if (event.result != 0) {
                    log.log(
                        "The radio refused a packet (code " + event.result + ", " + event.free +
                            " of " + event.capacity + " slots free)"
                    )
                }
            }
            is PacketEvent -> handlePacket(event)
            else -> {}
        }
    }

    private suspend fun handlePacket(event: PacketEvent) {
        val self = myNodeNum
        if (self == null || event.from != self) {
            val name = nodeName(event.from)
            // With hopStart 3 and hopLimit 1 this gives 2 hops, logged as "2 hops". A difference
            // of 0 is logged as "direct". When hopStart is 0, no hop text appears.
            val hops = if (event.hopStart > 0) event.hopStart - event.hopLimit else null
            val hopText = hops?.let { if (it == 0) "direct" else "$it " + (if (it == 1) "hop" else "hops") }
            val snrText = event.snr?.let { String.format("SNR %.1f", it.toFloat()) }
            val details = listOfNotNull(hopText, snrText, event.rssi?.let { "RSSI " + it.toInt() })
                .joinToString(", ")
            val suffix = if (details.isEmpty()) "" else " ($details)"
            // The node entry is updated before the encryption check, so even unreadable packets
            // refresh what is known of their sender.
            updateNode(event.from) { it.heard(event, hops, clock()) }
            if (event.encrypted) {
                log.log("Heard $name on a channel this radio can't read$suffix")
                return
            }
            when (event.port) {
                1 -> {
                    // The log shows at most 60 characters, but the whole trimmed text is emitted.
                    // A blank text is only logged.
                    val text = event.payload.decodeToString().trim()
                    log.log(name + " sent a text: \"" + text.take(60) + "\"" + suffix)
                    if (text.isNotEmpty()) {
                        _textEvents.emit(TrackerText(event.from, event.to, event.id, text))
                    }
                }
                67 -> {
                    val metrics = runCatching { MeshCodec.decodeDeviceMetrics(event.payload) }.getOrNull()
                    if (metrics == null) {
                        log.log(name + " sent telemetry (sensors)" + suffix)
                    } else {
                        updateNode(event.from) { it.withBattery(metrics, clock()) }
                        // Levels above 100 are shown as "plugged in". Other values are clamped, so
                        // -5 shows as "0%".
                        val level = if (metrics.level > 100) "plugged in" else metrics.level.coerceIn(0, 100).toString() + "%"
                        val voltage = metrics.voltage?.let { String.format(" (%.2f V)", it.toFloat()) } ?: ""
                        log.log(name + " battery " + level + voltage + suffix)
                    }
                }
                256 -> {
                    log.log("TopoKin packet from " + name + ", " + event.payload.size + " bytes" + suffix)
                    _incoming.emit(event.payload)
                }
                3 -> {
                    val pos = runCatching { MeshCodec.decodeLocation(event.payload) }.getOrNull()
                    if (pos == null) {
                        log.log(name + " sent a position with no GPS fix" + suffix)
                    } else {
                        updateNode(event.from) { it.withPosition(pos) }
                        // pos.time is in seconds. With a clock of 1,000,000,000 ms and a pos.time
                        // of 999,700, the fix is 300 s, or 5 min, old. A fix time ahead of the
                        // clock shows as 0 min.
                        val age = if (pos.time > 0L) {
                            " (fix " + maxOf(0L, (clock() / 1000L - pos.time) / 60L) + " min old)"
                        } else {
                            ""
                        }
                        val at = String.format(name + " is at %.5f, %.5f", pos.latitude, pos.longitude)
                        val altitude = pos.altitude?.let { ", " + it.toInt() + " m" } ?: ""
                        log.log(at + altitude + age + suffix)
                    }
                }
                4 -> {
                    // A user record that fails to decode is dropped without a log line.
                    val user = runCatching { MeshCodec.decodeUser(event.payload) }.getOrNull()
                    if (user != null) {
                        updateNode(event.from) { it.withUser(user) }
                        log.log(
                            MeshCodec.formatNodeId(event.from) + " is named \"" + user.longName + "\" (" +
                                user.shortName + ")" + suffix
                        )
                    }
                }
                5 -> {
                    // Only packets that answer a request, with a non-zero requestId, produce
                    // routing results. Every decoded code is emitted, but only code 0 is logged as
                    // received.
                    if (event.requestId != 0L) {
                        val code = MeshCodec.decodeRoutingError(event.payload)
                        if (code != null) {
                            if (code.toInt() == 0) {
                                log.log(name + " got our message" + suffix)
                            }
                            _telemetryEvents.tryEmit(RoutingResult(code.toInt(), event.requestId, event.from))
                        }
                    }
                }
                6 -> log.log(name + " answered a settings request" + suffix)
                else -> {
                    // Ports without a name in MeshCodec.portNames are logged by number.
                    val portName = MeshCodec.portNames[event.port] ?: "port " + event.port
                    log.log(name + " sent " + portName + suffix)
                }
            }
        } else {
            // Packets from this radio itself: settings answers, acks and its own readings.
            if (event.port == 6 && !event.encrypted) {
                val passkey = MeshCodec.decodeSessionPasskey(event.payload)
                if (passkey != null) {
                    // Completing the waiting deferred wakes requestSessionPasskey(). With nothing
                    // pending the passkey is dropped, and a second complete on the same deferred
                    // has no effect.
                    pendingPasskey?.complete(passkey)
                }
            }
            // Routing results that this radio reports about itself are emitted too, with this
            // radio as the sender.
            if (event.port == 5 && !event.encrypted && event.requestId != 0L) {
                val code = MeshCodec.decodeRoutingError(event.payload)
                if (code != null) {
                    _telemetryEvents.tryEmit(RoutingResult(code.toInt(), event.requestId, event.from))
                }
            }
            if (event.port == 3 && !event.encrypted) {
                runCatching { MeshCodec.decodeLocation(event.payload) }.getOrNull()?.let { updatePosition(it) }
            }
            if (event.port == 67 && !event.encrypted) {
                runCatching { MeshCodec.decodeDeviceMetrics(event.payload) }.getOrNull()?.let {
                    _batteryLevel.value = it
                }
            }
        }
    }

    private suspend fun handshake() {
        // The radio is asked for its set-up once the Bluetooth link is ready for GATT traffic.
        pipe.connection.first { it == LinkReady }
        // State goes to CONNECTING only after the link is ready, and configId is drawn fresh
        // before the request, so completions of earlier requests are ignored.
        _connectionState.value = ConnectionState2.CONNECTING
        _handshakeFailure.value = null
        configId = nextPacketId()
        log.log("Connected over Bluetooth; asking the radio for its setup…")
        // The request is a single varint field 3 holding configId, which the radio echoes back in
        // ConfigCompleteEvent.
        val request = ProtoWriter().apply { varint(configId, 3) }.build()
        if (!pipe.write(request)) {
            log.log("The radio didn't accept the request")
            _handshakeFailure.value = "Couldn't talk to the radio"
            _connectionState.value = ConnectionState2.DOWN
            return
        }
        // One drain runs in a new coroutine and one in this one. The mutex makes them read one
        // after the other, never at once.
        scope.launch { drainFromRadio() }
        drainFromRadio()
    }

    // Applies an update to another radio's entry; entries for this radio are skipped.
    private fun updateNode(
        num: Long,
        update: (RadioNode) -> RadioNode
    ) {
        val self = myNodeNum
        if (self != null && num == self) {
            return
        }
        val current = _nodes.value
        // A radio not yet in the map starts from an entry carrying only its number.
        val node = _nodes.value[num] ?: RadioNode(num, null, null, null, 0L, null, null, null, null, 0L)
        _nodes.value = current + (num to update(node))
    }

    /**
     * Falls back to the formatted node id when the radio isn't in nodes yet.
     */
    private fun nodeName(num: Long): String {
        val node = _nodes.value[num]
        if (node != null) {
            return node.displayName()
        }
        return MeshCodec.formatNodeId(num)
    }

    private fun nextPacketId(): Long {
        // Draws from 1 to 4294967294, so an id is never 0, always fits in 32 bits, and never
        // equals 0xFFFFFFFF.
        return random.nextLong(1L, 4294967295L)
    }

    /**
     * Positions equal to the current one are skipped, so repeated reports neither update the flow
     * nor log again.
     */
    private fun updatePosition(pos: Telemetry) {
        if (pos == _position.value) {
            return
        }
        _position.value = pos
        val at = String.format("This radio is at %.5f, %.5f", pos.latitude, pos.longitude)
        val altitude = pos.altitude
        log.log(at + (if (altitude != null) ", " + altitude.toInt() + " m" else ""))
    }

    /**
     * Makes up to 3 attempts. Each writes the request, drains so that handlePacket() can complete
     * the deferred, then waits 5 s. The same deferred is kept across attempts, so a late answer to
     * an earlier request still counts. After the third miss it throws IllegalStateException.
     */
    private suspend fun requestSessionPasskey(node: Long): ByteArray {
        val pending = CompletableDeferred<ByteArray>()
        pendingPasskey = pending
        repeat(3) {
            val request = ProtoWriter().apply { varint(1L, 1) }.build()
            pipe.write(MeshCodec.encodeMessage(request, nextPacketId(), node, 6, false, 128))
            drainFromRadio()
            val passkey = withTimeoutOrNull(5000L) { pending.await() }
            if (passkey != null) {
                pendingPasskey = null
                return passkey
            }
        }
        pendingPasskey = null
        error("The radio didn't hand over its settings passkey (old firmware?)")
    }

    suspend fun ring(node: Long): Boolean {
        if (_connectionState.value != ConnectionState2.UP) {
            return false
        }
        // Sent as a port 1 text to the given node. It returns whether the write succeeded and is
        // false when the link isn't UP.
        val bytes = "\uD83D\uDD14\u0007 TopoKin: where are you?".toByteArray(Charsets.UTF_8)
        val ok = pipe.write(
            MeshCodec.encodeMessage(bytes, nextPacketId(), node, 1, true, 64)
        )
        log.log((if (ok) "Rang " else "Couldn't ring ") + nodeName(node))
        return ok
    }

    /**
     * Returns the packet id when written, and null when the link isn't UP or the write fails.
     * 0xFFFFFFFF is treated as every radio, and the boolean flag passed to encodeMessage is false
     * only for it.
     */
    suspend fun sendText(
        text: String,
        to: Long
    ): Long? {
        if (_connectionState.value != ConnectionState2.UP) {
            return null
        }
        val bytes = text.trim().toByteArray(Charsets.UTF_8)
        // The trimmed UTF-8 text is cut to at most 200 bytes.
        val payload = if (bytes.size > 200) bytes.copyOf(200) else bytes
        val packetId = nextPacketId()
        val ok = pipe.write(
            MeshCodec.encodeMessage(payload, packetId, to, 1, to != 0xFFFFFFFFL, 64)
        )
        log.log(
            (if (ok) "Sent a text " else "Couldn't send a text ") + if (to == 0xFFFFFFFFL) {
                "to every radio"
            } else {
                "to " + nodeName(to)
            }
        )
        if (ok) {
            return packetId
        }
        return null
    }

    suspend fun sendWaypoint(
        id: Long,
        latitude: Double,
        longitude: Double,
        expire: Long,
        name: String,
        description: String,
        icon: Int
    ): Boolean {
        if (_connectionState.value != ConnectionState2.UP) {
            return false
        }
        val writer = ProtoWriter()
        // The id is masked to its low 32 bits.
        writer.varint(id and 0xffffffffL, 1)
        // Coordinates go out as 1e-7 degree integers in fixed32 fields.
        writer.fixed32(Math.round(latitude * 1E7).toInt().toLong() and 0xffffffffL, 2)
        writer.fixed32(Math.round(1E7 * longitude).toInt().toLong() and 0xffffffffL, 3)
        writer.varint(expire, 4)
        // The name is cut to 29 bytes. A blank description is left out, and so is icon 0.
        writer.bytes(6, MeshCodec.truncateToBytes(29, name))
        if (!description.isBlank()) {
            writer.bytes(7, MeshCodec.truncateToBytes(99, description))
        }
        if (icon != 0) {
            writer.fixed32(icon.toLong(), 8)
        }
        val ok = pipe.write(MeshCodec.encodeMessage(writer.build(), nextPacketId(), 0L, 8, false, 208))
        log.log(
            if (!ok) {
                "Couldn't send the waypoint \"" + name + "\""
            } else if (expire * 1000L < clock()) {
                "Took down the waypoint \"" + name + "\" on every radio"
            } else {
                "Sent the waypoint \"" + name + "\" to every radio"
            }
        )
        return ok
    }

    // Sends an admin message to the given radio and gives it a moment to apply it.
    private suspend fun sendAdmin(node: Long, payload: ByteArray) {
        val packet = MeshCodec.encodeMessage(payload, nextPacketId(), node, 6, false, 192)
        if (!pipe.write(packet)) {
            error("The radio didn't accept a settings change")
        }
        delay(400L)
    }

    suspend fun configureGroup(
        channelName: String,
        psk: ByteArray,
        positionIntervalSecs: Int? = null,
        replies: List<String>? = null,
        batteryIntervalSecs: Int? = null,
        sound: SoundSettings?,
        adminKeys: List<ByteArray> = emptyList(),
        owner: Pair<String, String>? = null
    ): String {
        if (_connectionState.value != ConnectionState2.UP) {
            error("The radio isn't connected")
        }
        val self = myNodeNum ?: error("The radio hasn't said who it is yet")
        val done = ArrayList<String>()

        val primary = channelSettings.value[0]
        // The primary channel counts as set only when index 0 already has the same psk bytes, the
        // same name and a position precision of 32.
        val channelOk = primary != null && primary.psk contentEquals psk &&
            primary.name == channelName && primary.positionPrecision == 32

        // If section 6 was never received, region is null. If it was received without field 7,
        // region is 0. Either way needsRegion is true.
        val lora = adminResponses[6]
        val region = if (lora != null) {
            MeshCodec.varints(lora)[7]?.toInt() ?: 0
        } else {
            null
        }
        val needsRegion = (region ?: 0) == 0

        val positionConfig = synchronized(adminResponses) { adminResponses[2] }
        // Position is changed only when an interval is given and section 2 has been cached.
        // Without the cache, nothing is sent.
        val needsPosition = if (positionIntervalSecs != null && positionConfig != null) {
            val current = MeshCodec.varints(positionConfig)[1]
            current == null || current.toInt() != positionIntervalSecs
        } else {
            false
        }

        val telemetryConfig = synchronized(moduleConfigs) { moduleConfigs[6] } ?: ByteArray(0)
        // If module section 6 was never cached, its field map is empty and the update is needed.
        // Even a matching interval needs an update while field 14 isn't 1.
        val needsBattery = if (batteryIntervalSecs != null) {
            val fields = MeshCodec.varints(telemetryConfig)
            val current = fields[1]
            if (current != null && current.toInt() == batteryIntervalSecs) {
                fields[14] != 1L
            } else {
                true
            }
        } else {
            false
        }

        val security = synchronized(adminResponses) { adminResponses[8] } ?: ByteArray(0)
        val existingKeys = MeshCodec.adminKeys(security)
        // Keeps new keys not already present, removes duplicates by content, and caps the total at
        // 3. With 2 existing keys and 3 new ones, only the first new one is added.
        val keysToAdd = adminKeys
            .filter { key -> existingKeys.none { it.contentEquals(key) } }
            .distinctBy { it.toList() }
            .take(maxOf(0, 3 - existingKeys.size))

        // Trimmed names are compared with what this radio last reported. A blank wanted long name
        // means no rename.
        val needsOwner = if (owner != null && !owner.first.isBlank()) {
            if (ownerNames?.first == owner.first.trim()) {
                ownerNames?.second != owner.second.trim()
            } else {
                true
            }
        } else {
            false
        }

        // Any non-null replies or sound list always forces a settings run, even if nothing else
        // differs.
        if (channelOk && !needsRegion && !needsPosition && !needsBattery &&
            replies == null && sound == null && keysToAdd.isEmpty() && !needsOwner
        ) {
            return "Already set up for the group."
        }
        log.log("Setting up the radio for the group…")
        // Every admin message below carries this passkey in field 101, so it must be fetched
        // first. Fetching throws if the radio never answers.
        val passkey = requestSessionPasskey(self)

        // Open a settings transaction.
        sendAdmin(self, ProtoWriter().apply { varint(1L, 64); bytes(101, passkey) }.build())

        if (!channelOk) {
            // Writes channel index 0 with the psk, the name and module settings whose field 1 is
            // 32, the same precision the channelOk check looks for.
            val moduleSettings = ProtoWriter().apply { varint(32L, 1) }.build()
            val settings = ProtoWriter().apply {
                bytes(2, psk)
                bytes(3, channelName.toByteArray(Charsets.UTF_8))
                bytes(7, moduleSettings)
            }.build()
            val channel = ProtoWriter().apply {
                varint(0L, 1)
                bytes(2, settings)
                varint(1L, 3)
            }.build()
            sendAdmin(self, ProtoWriter().apply { bytes(33, channel); bytes(101, passkey) }.build())
            done.add("private group channel with precise positions")
        }

        if (needsRegion) {
            val current = synchronized(adminResponses) { adminResponses[6] } ?: ByteArray(0)
            // Patches cached section 6, setting fields 7 and 9 to 1. Field 7 is the one read as
            // the region above.
            sendAdmin(self, AdminPatches.config(6, current, mapOf(7 to 1L, 9 to 1L), passkey))
            done.add("region set to US")
        }

        if (needsPosition) {
            sendAdmin(
                self,
                AdminPatches.config(2, positionConfig!!, mapOf(1 to positionIntervalSecs!!.toLong()), passkey)
            )
            // Whole minutes by integer division, so 90 s is logged as "1 min".
            done.add("position every " + positionIntervalSecs / 60 + " min")
        }

        if (needsBattery) {
            sendAdmin(
                self,
                AdminPatches.moduleConfig(
                    6,
                    telemetryConfig,
                    mapOf(1 to batteryIntervalSecs!!.toLong(), 14 to 1L),
                    passkey
                )
            )
            done.add("battery every " + batteryIntervalSecs / 60 + " min")
        }

        if (sound != null) {
            val notification = synchronized(moduleConfigs) { moduleConfigs[3] } ?: ByteArray(0)
            val device = synchronized(adminResponses) { adminResponses[1] } ?: ByteArray(0)
            // Sound takes three admin messages: the module section 3 patch with ringSeconds, the
            // ringtone text as field 37, and device section 1 field 13, set to 0 when enabled and
            // 1 when disabled.
            sendAdmin(
                self,
                AdminPatches.moduleConfig(
                    3,
                    notification,
                    mapOf(
                        1 to 1L,
                        7 to 1L,
                        5 to 1L,
                        11 to 1L,
                        6 to 1L,
                        13 to 1L,
                        14 to sound.ringSeconds.toLong()
                    ),
                    passkey
                )
            )
            sendAdmin(
                self,
                ProtoWriter().apply {
                    bytes(37, sound.ringtone.toByteArray(Charsets.UTF_8))
                    bytes(101, passkey)
                }.build()
            )
            sendAdmin(
                self,
                AdminPatches.config(1, device, mapOf(13 to if (sound.enabled) 0L else 1L), passkey)
            )
            done.add(if (sound.enabled) "sound on (rings " + sound.ringSeconds + " s)" else "sound off")
        }

        if (keysToAdd.isNotEmpty()) {
            val fields = keysToAdd.map { 3 to it }
            val writer = ProtoWriter()
            // The cached security bytes are copied unchanged, and each new key is appended as
            // another field 3 entry. The result is wrapped as config field 8.
            writer.out.write(security)
            for (field in fields) {
                writer.bytes(field.first, field.second)
            }
            val patched = writer.build()
            val config = ProtoWriter().apply { bytes(8, patched) }.build()
            sendAdmin(self, ProtoWriter().apply { bytes(34, config); bytes(101, passkey) }.build())
            done.add("trusts your radio for settings")
        }

        if (needsOwner) {
            // owner is non-null here, since needsOwner is only true when it is.
            val longName = owner!!.first.trim()
            val shortName = owner.second.trim()
            val user = ProtoWriter().apply {
                // The long name is cut to 24 bytes and the short name to 4.
                bytes(2, MeshCodec.truncateToBytes(24, longName))
                bytes(3, MeshCodec.truncateToBytes(4, shortName))
            }.build()
            sendAdmin(self, ProtoWriter().apply { bytes(32, user); bytes(101, passkey) }.build())
            done.add("named \u201c" + owner.first.trim() + "\u201d")
        }

        if (replies != null) {
            // Replies are joined with "|" into one UTF-8 field 36.
            val joined = replies.joinToString("|").toByteArray(Charsets.UTF_8)
            sendAdmin(self, ProtoWriter().apply { bytes(36, joined); bytes(101, passkey) }.build())
            done.add("reply list (" + replies.size + ")")
        }

        // Commit the settings transaction.
        sendAdmin(self, ProtoWriter().apply { varint(1L, 65); bytes(101, passkey) }.build())
        // If the radio restarts, handle() reconnects through its RebootedEvent branch.
        log.log("Radio set up: " + done.joinToString("; ") + ". It may restart; reconnecting by itself.")
        return "Done: " + done.joinToString("; ") + "."
    }

    /** Waits until the handshake has finished and the radio is ready. */
    suspend fun awaitConnected() {
        // Returns at once if the link is already UP, and otherwise suspends until it is.
        connectionState.first { it == ConnectionState2.UP }
    }

    override fun start() {
        // Calling start() again while any job from the last call is active does nothing.
        if (jobs.any { it.isActive }) {
            return
        }
        _connectionState.value = ConnectionState2.CONNECTING
        jobs = listOf(
            scope.launch { handshake() },
            scope.launch { drainFromRadio() },
            // Every 15 s while the link is ready, what the radio holds is drained too (SuspendWork kind 3).
            scope.launch(block = SuspendWork(null, this, null, 3) as suspend CoroutineScope.() -> Unit),
            scope.launch { pipe.inbound.collect { drainFromRadio() } }
        )
        val ble = pipe
        // Connects only when the pipe isn't already active, so a restart on a live pipe reuses its
        // connection.
        if (!ble.active) {
            ble.active = true
            ble.connect()
        }
    }
}
