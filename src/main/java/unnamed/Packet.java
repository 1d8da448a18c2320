/*
 * Carries one decoded frame without copying: payload refers to the caller's array, so later writes
 * to that array show through.
 */
package unnamed;

/** One of the app's frames from the mesh after decryption: its type, the sender's hash and the plain payload. */
public final class Packet {
    public final PacketType type;
    public final int senderHash;
    public final byte[] payload;

    public Packet(PacketType type, int senderHash, byte[] payload) {
        this.type = type;
        this.senderHash = senderHash;
        this.payload = payload;
    }
}
