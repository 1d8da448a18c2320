/*
 * Models each message the radio sends as one subclass of the sealed RadioEvent, so a when over an
 * event can cover every kind without an else branch. Most kinds carry their fields directly, the
 * config sections keep their raw bytes, and RebootedEvent, which has no data, is a single shared
 * object. These are plain classes rather than data classes, so two events with the same fields are
 * not equal and ByteArray payloads are never compared by content. TrackerText is not a RadioEvent,
 * and the aliases at the end give existing types the names the link code uses.
 */
package unnamed

// What the radio hands over on its FROM_RADIO characteristic, one FromRadio message at a time,
// as MeshCodec.decodeFromRadio reads them (field numbers of the mesh radio's protobuf API).

sealed class RadioEvent

/** my_info: the number of the radio this app is connected to. */
class MyInfoEvent(val nodeNum: Long) : RadioEvent()

/** node_info: one entry of the radio's node database (this radio's own entry among them). */
class NodeInfoEvent(
    val num: Long,
    val user: NodeUser?,
    val position: Telemetry?,
    val snr: Float?,
    val lastHeard: Long,
    val deviceMetrics: BatteryStatus?,
    val hopsAway: Int?,
) : RadioEvent()

/** config: one section of the radio's settings (1 device, 2 position, 6 LoRa, 8 security ...), as its raw bytes. */
class ConfigEvent(val section: Int, val payload: ByteArray) : RadioEvent()

/** moduleConfig: one module's settings (3 external notification, 6 telemetry ...), as its raw bytes. */
class ModuleConfigEvent(val section: Int, val payload: ByteArray) : RadioEvent()

/** channel: one channel slot. */
class ChannelEvent(val channel: ChannelInfo) : RadioEvent()

/** config_complete_id: the end of the set-up the handshake asked for, echoing its id. */
class ConfigCompleteEvent(val id: Long) : RadioEvent()

/** rebooted: the radio restarted. */
object RebootedEvent : RadioEvent()

/** queueStatus: the radio's answer to a packet written to it (result 0 = queued). */
class QueueStatusEvent(val result: Int, val free: Int, val capacity: Int, val packetId: Long) : RadioEvent()

/** packet: a mesh packet the radio received (or sent itself, from == this radio). */
class PacketEvent(
    val from: Long,
    val to: Long,
    val channel: Int,
    val id: Long,
    val port: Int,
    val payload: ByteArray,
    val encrypted: Boolean,
    val requestId: Long,
    val hopStart: Int,
    val hopLimit: Int,
    val snr: Float?,
    val rssi: Int?,
) : RadioEvent()

/** Any other FromRadio message (log records, metadata ...), which the link ignores. */
class OtherEvent(val field: Int) : RadioEvent()

/** A text from a tracker radio on the mesh (port 1): sender, destination (0xFFFFFFFF for all), packet id, text. */
class TrackerText(val trackerId: Long, val destination: Long, val packetId: Long, val text: String)

// A radio's entry, the routing result of a packet sent (an ack or an error code from the node
// that answered) and the sound settings, under the names the radio link uses.
typealias RadioNode = TrackerStatus
/**
 * RoutingResult and RouteStatus both name AckPacket, so a value under one name is a value of the
 * other, with no conversion.
 */
typealias RoutingResult = AckPacket
typealias RouteStatus = AckPacket
typealias SoundSettings = RadioSound

// The group session, as the radio's refresh workers hand it what the radio heard.
typealias Refresher = GroupSession
