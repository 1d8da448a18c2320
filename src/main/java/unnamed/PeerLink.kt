/*
 * Lets a ping sender seal a payload and then queue the frame. encode hands the type's packet type
 * to the group link's frame encoder. send offers the bytes to the link's ack channel without
 * suspending, and its Any result is compared against Unit or SendFailure.
 */
package unnamed

/** A ping as the mesh carries it: its packet type. */
enum class MessageType(@JvmField val packetType: PacketType) {
    PING(PacketType.PING),
}

/** What PeerLink.send gives back when the frame could not be queued. */
object SendFailure

/** The mesh link as a ping to a member goes over it: frames sealed with the group key, queued with the ping answers. */
class PeerLink(private val link: GroupMeshLink) {
    @JvmField val channel = link.ackChannel

    /** The sealed frame for the payload, or null while there is no group key. */
    fun encode(type: MessageType, payload: ByteArray): ByteArray? = link.encodeFrame(type.packetType, payload)

    /** Queues the frame for the radio: Unit when queued, SendFailure when the queue is full or closed. */
    fun send(frame: ByteArray): Any = if (channel.trySend(frame).isSuccess) Unit else SendFailure
}
