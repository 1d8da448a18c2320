/*
 * Holds the one shared SecureRandom used for nonces. hashId maps an id string to its 4-byte hash
 * through MeshIds, so channel and member hashes come from the same function.
 */
package unnamed;

import java.security.SecureRandom;

/** What the mesh frames share: the nonce source and the 4-byte hash that stands for a channel or a member id. */
public final class PacketCodec {
    public static final SecureRandom RANDOM = new SecureRandom();

    private PacketCodec() {
    }

    /** The first four bytes of the id's SHA-256, big-endian, as MeshIds gives a member's node number. */
    public static int hashId(String id) {
        return MeshIds.nodeNumber(id);
    }
}
