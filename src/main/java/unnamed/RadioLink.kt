package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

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
