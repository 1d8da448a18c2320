/*
 * Defines what every mesh link offers: its connection state and failure text, a flow of incoming
 * payloads, start and stop, and a suspending send. It also adds read-only views that only a
 * TopoKinRadio can fill. Each extension casts the link with as?, and for any other link it returns
 * a flow that emits one empty map or one null, so callers collect the same shape whatever the link
 * is. Node keys are converted with toInt, so a key type wider than Int keeps only its low 32 bits.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * A link to the mesh that carries the app's own packets: the paired radio over Bluetooth
 * (TopoKinRadio) or the simulated Wi-Fi radio (UdpMeshLink).
 */
interface RadioLink {
    val connectionState: StateFlow<ConnectionState2>

    /** Why the last connection attempt failed, or null. */
    val handshakeFailure: StateFlow<String?>

    /** Payloads of the app's packets heard from other radios. */
    val incoming: Flow<ByteArray>

    fun start()

    fun stop()

    /** Sends one of the app's packets to every radio in range; false when it couldn't go out. */
    suspend fun send(payload: ByteArray): Boolean
}

// The names the group session uses for a link and for the Bluetooth radio's session.
typealias RadioTransport = RadioLink
typealias FlowSession = TopoKinRadio

// What the group session shows of the radio a link goes through: the paired Bluetooth radio's
// node database, its own position, channel names, owner name and battery level; the simulated
// Wi-Fi radio has none of these.

/** The other radios the paired radio knows, by node number. */
val RadioLink.nodes: Flow<Map<Int, MeshNode>>
    get() = (this as? TopoKinRadio)?.nodes?.map { nodes -> nodes.entries.associate { it.key.toInt() to it.value } }
        ?: flowOf(emptyMap())

/** The paired radio's own position. */
val RadioLink.deviceInfo: Flow<DeviceInfo?>
    get() = (this as? TopoKinRadio)?.position ?: flowOf(null)

/** The paired radio's channel names by slot. */
val RadioLink.channels: Flow<Map<Int, String>>
    get() = (this as? TopoKinRadio)?.channels?.map { channels -> channels.mapValues { it.value.name } }
        ?: flowOf(emptyMap())

/**
 * The paired radio's owner name, or a single null for any other link.
 */
val RadioLink.owner: Flow<String?>
    get() = (this as? TopoKinRadio)?.owner ?: flowOf(null)

/** The paired radio's battery level in percent (over 100 on external power). */
val RadioLink.battery: Flow<Int?>
    get() = (this as? TopoKinRadio)?.batteryLevel?.map { it?.level } ?: flowOf(null)

typealias MeshNode = TrackerStatus
typealias DeviceInfo = Telemetry
