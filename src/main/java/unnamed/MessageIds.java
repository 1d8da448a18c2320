/*
 * Turns message ids into the form quotes carry and passes id creation, node numbers and byte
 * packing on to MeshIds. Only normalize does its own work; the other three return MeshIds' answer
 * unchanged.
 */
package unnamed;

import java.util.Locale;

/** Message ids as quotes carry them: trimmed and in lower case, "" for none. */
public final class MessageIds {
    private MessageIds() {
    }

    /**
     * Null gives "", and " 3F9A " gives "3f9a". Locale.ROOT keeps the lower-casing the same on
     * every phone, whatever its language setting.
     */
    public static String normalize(String id) {
        return id == null ? "" : id.trim().toLowerCase(Locale.ROOT);
    }

    /** A new message id (16 hex digits, 8 bytes packed). */
    public static String newId() {
        return MeshIds.newMessageId();
    }

    /** The mesh node number a member id maps to. */
    public static int peerHash(String memberId) {
        return MeshIds.nodeNumber(memberId);
    }

    /** The 8 bytes a message id packs into. */
    public static byte[] toBytes(String id) {
        return MeshIds.idBytes(id);
    }
}
