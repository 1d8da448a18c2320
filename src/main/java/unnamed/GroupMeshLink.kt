package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

// The frame kinds under the name the group session uses.
typealias FrameType = PacketType

/** A position from a member over the mesh; null fields were not known to the sender. */
class MeshFix(
    val packetId: Long,
    val lat: Double,
    val lon: Double,
    val altitude: Double?,
    val accuracy: Double?,
    val heading: Double?,
    val speed: Double?,
    val timestamp: Long,
    val battery: Int?,
)

/** A chat text over the mesh: message id, recipient node (0 for everyone), time sent (ms), text. */
class MeshTextMessage(val id: String, val recipientNode: Int, val sentAt: Long, val body: String)

/** A ping (or its answer) over the mesh: the ping's id and the node it is meant for. */
class MeshPingFrame(val id: String, val targetNode: Int)

/** One of the app's frames heard on the mesh, from the member whose node number is [sender]. */
sealed class MeshPacket(val sender: Int) {
    fun senderNode(): Int = sender
}

class MeshPosition(sender: Int, val position: MeshFix) : MeshPacket(sender)

class MeshText(sender: Int, val message: MeshTextMessage) : MeshPacket(sender)

class MeshPing(sender: Int, val ping: MeshPingFrame) : MeshPacket(sender)

class MeshPingAck(sender: Int, val ack: MeshPingFrame) : MeshPacket(sender)

/**
 * The group's channel over a radio link: the app's frames, sealed with the group's mesh key so
 * that only members read them, go out through [transport] and come back as [events].
 *
 * A frame is 66, 77, 1, the frame type, the channel's hash (4 bytes), the sender's node number
 * (4 bytes), a 12-byte nonce, then the payload sealed with AES-GCM, the first 12 bytes as
 * associated data.
 */
class GroupMeshLink(
    val transport: RadioLink,
    val scope: CoroutineScope,
    private val groupKey: () -> ByteArray?,
    private val channelKey: () -> ByteArray?,
    private val selfId: () -> String,
) {
    private val random = SecureRandom()

    /** Answers to pings, sent in order. */
    val ackChannel = Channel<ByteArray>(16)

    /** The own position; only the latest waiting one is sent. */
    val positionChannel = Channel<ByteArray>(Channel.CONFLATED)

    /** Chat texts, sent in order. */
    val textChannel = Channel<ByteArray>(16)

    private val seen = LinkedHashSet<String>()

    /** What the mesh brings: [MeshPacket]s of the group, and from a paired radio its tracker texts and delivery reports. */
    val events: Flow<Any> = run {
        val frames = transport.incoming.mapNotNull { decode(it) }
        if (transport is TopoKinRadio) merge(frames, transport.textEvents, transport.telemetryEvents) else frames
    }

    init {
        scope.launch { for (frame in ackChannel) transport.send(frame) }
        scope.launch { for (frame in positionChannel) transport.send(frame) }
        scope.launch { for (frame in textChannel) transport.send(frame) }
    }

    /** The frame for [payload], or null while there is no group key to seal it with. */
    fun encodeFrame(type: FrameType, payload: ByteArray): ByteArray? {
        if (groupKey() == null) return null
        val key = channelKey() ?: return null
        val header = ByteBuffer.allocate(12).put(66).put(77).put(1).put(type.code.toByte())
            .putInt(channelHash(key)).putInt(MeshIds.nodeNumber(selfId())).array()
        val nonce = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        cipher.updateAAD(header)
        return header + nonce + cipher.doFinal(payload)
    }

    /**
     * The packet a frame holds; null for frames of other channels, this member's own, ones heard
     * before (a mesh may hand the same frame over more than once) or damaged ones.
     */
    fun decode(frame: ByteArray): MeshPacket? {
        if (frame.size < 24 + 16 || frame[0] != 66.toByte() || frame[1] != 77.toByte() || frame[2] != 1.toByte()) return null
        val key = channelKey() ?: return null
        val header = ByteBuffer.wrap(frame, 0, 12)
        header.position(3)
        val code = header.get().toInt()
        val type = PacketType.ENTRIES.firstOrNull { it.code == code } ?: return null
        if (header.int != channelHash(key)) return null
        val sender = header.int
        if (sender == MeshIds.nodeNumber(selfId())) return null
        val payload = runCatching {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, frame, 12, 12))
            cipher.updateAAD(frame, 0, 12)
            cipher.doFinal(frame, 24, frame.size - 24)
        }.getOrNull() ?: return null
        // The 512 frames heard last are remembered, oldest forgotten first.
        synchronized(seen) {
            if (!seen.add(type.name + sender + payload.contentHashCode())) return null
            while (seen.size > 512) seen.remove(seen.first())
        }
        val buffer = ByteBuffer.wrap(payload)
        return runCatching {
            when (type) {
                PacketType.POSITION -> MeshPosition(sender, readFix(buffer))
                PacketType.TEXT -> {
                    // 8-byte message id, recipient node (0 for everyone), time sent in seconds, then the text.
                    val id = idText(ByteArray(8).also { buffer.get(it) })
                    val recipient = buffer.int
                    val sentAt = (buffer.int.toLong() and 0xffffffffL) * 1000L
                    val text = ByteArray(buffer.remaining()).also { buffer.get(it) }.decodeToString()
                    MeshText(sender, MeshTextMessage(id, recipient, sentAt, text))
                }
                PacketType.PING -> MeshPing(sender, readPing(buffer))
                PacketType.PING_ACK -> MeshPingAck(sender, readPing(buffer))
                else -> null
            }
        }.getOrNull()
    }

    // The channel's hash in a frame's header: the first 4 bytes of the channel key's SHA-256, so the key itself stays unsent.
    private fun channelHash(key: ByteArray): Int = ByteBuffer.wrap(MessageDigest.getInstance("SHA-256").digest(key), 0, 4).int

    // 8 id bytes from the mesh as the id they stand for: 16 lowercase hex digits.
    private fun idText(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }

    // 8-byte ping id, then the node the ping or answer is meant for.
    private fun readPing(buffer: ByteBuffer): MeshPingFrame {
        val id = idText(ByteArray(8).also { buffer.get(it) })
        return MeshPingFrame(id, buffer.int)
    }

    // The 25-byte position layout GroupSession.sendPosition writes, with its "not known" sentinels.
    private fun readFix(buffer: ByteBuffer): MeshFix {
        val seq = buffer.int.toLong() and 0xffffffffL
        val lat = buffer.int / 1E7
        val lon = buffer.int / 1E7
        val altitude = buffer.short.toInt()
        val accuracy = buffer.short.toInt() and 0xffff
        val heading = buffer.short.toInt() and 0xffff
        val speed = buffer.short.toInt() and 0xffff
        val time = (buffer.int.toLong() and 0xffffffffL) * 1000L
        val battery = buffer.get().toInt() and 0xff
        return MeshFix(
            seq,
            lat,
            lon,
            if (altitude == -32768) null else altitude.toDouble(),
            if (accuracy == 0xffff) null else accuracy.toDouble(),
            if (heading == 0xffff) null else heading.toDouble(),
            if (speed == 0xffff) null else speed / 100.0,
            time,
            if (battery == 0xff) null else battery,
        )
    }
}

// The radio's state as the group session names it.
typealias RadioState = ConnectionState2
