/*
 * Shared id helpers. newMessageId draws eight random bytes and spells them as lowercase hex,
 * idBytes turns an id back into eight bytes, and nodeNumber hashes a member id into a 32-bit
 * number.
 */
package unnamed

import java.security.MessageDigest
import java.security.SecureRandom

/** Ids shared by the relay and the mesh: message ids and the mesh node number of a member id. */
object MeshIds {
    private val random = SecureRandom()

    /** A new message id: 16 hex digits, so that it packs into the 8 bytes a mesh packet has for it. */
    @JvmStatic
    fun newMessageId(): String {
        val bytes = ByteArray(8)
        random.nextBytes(bytes)
        return bytes.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }

    /** The 8 bytes of a message id: its hex digits when it is a 16-digit hex id, else the start of its hash. */
    @JvmStatic
    fun idBytes(id: String): ByteArray {
        // Only lowercase hex matches, so every newMessageId result round-trips to its original
        // bytes, while an uppercase or any other id is hashed instead.
        if (id.length == 16 && id.all { it in '0'..'9' || it in 'a'..'f' }) {
            return ByteArray(8) { i -> id.substring(i * 2, i * 2 + 2).toInt(16).toByte() }
        }
        return MessageDigest.getInstance("SHA-256").digest(id.toByteArray(Charsets.UTF_8)).copyOf(8)
    }

    /** The mesh node number a member id maps to: the first four bytes of its SHA-256, big-endian. */
    @JvmStatic
    fun nodeNumber(memberId: String): Int {
        val hash = MessageDigest.getInstance("SHA-256").digest(memberId.toByteArray(Charsets.UTF_8))
        // Masking with 0xff stops sign extension. A hash starting 80 00 00 01 gives -2147483647,
        // so node numbers may be negative.
        return ((hash[0].toInt() and 0xff) shl 24) or ((hash[1].toInt() and 0xff) shl 16) or
            ((hash[2].toInt() and 0xff) shl 8) or (hash[3].toInt() and 0xff)
    }
}
