/*
 * Relay frame carrying one sealed chat text. Senders use the plain constructor, and
 * MessageFrameSerializer uses the decoding constructor, passing a bitmask of the elements it read.
 * Equality, hashing and toString cover all six fields.
 */
package unnamed;

import com.cyletor.cloud.protocol.MessageFrame$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An encrypted chat message, to the group or to one member.
 */
public final class MessageFrame implements Frame, RelayMessage {
    public static final MessageFrame$Companion Companion = new MessageFrame$Companion();
    public final String id;
    // Set by the relay to the authenticated sender.
    public final String sender;
    // A member id for a direct message, null for the whole group.
    public final String recipient;
    public final long sentAt;
    // Base64 of nonce and AES-GCM sealed text.
    public final String ciphertext;
    // Asks the relay to report an undeliverable direct message.
    public final boolean ack;

    public MessageFrame(String id, String sender, String recipient, long sentAt, String ciphertext, boolean ack) {
        this.id = id;
        this.sender = sender;
        this.recipient = recipient;
        this.sentAt = sentAt;
        this.ciphertext = ciphertext;
        this.ack = ack;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public MessageFrame(int seen, String id, String sender, String recipient, long sentAt, String ciphertext, boolean ack) {
        // 27 is bits 0, 1, 3 and 4, so id, sender, sentAt and ciphertext must all be present. A
        // frame missing ciphertext gives seen = 15, and 15 & 27 = 11, so it throws a missing-field
        // exception naming the serializer's descriptor.
        if ((seen & 27) != 27) {
            PluginExceptionsKt.throwMissingFieldException(seen, 27, MessageFrameSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.sender = sender;
        // Bit 2 clear means no recipient was read, so the frame is a group message; bit 5 clear
        // likewise leaves ack false.
        this.recipient = (seen & 4) != 0 ? recipient : null;
        this.sentAt = sentAt;
        this.ciphertext = ciphertext;
        this.ack = (seen & 32) != 0 ? ack : false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MessageFrame)) return false;
        MessageFrame other = (MessageFrame) obj;
        return Objects.equals(id, other.id)
            && Objects.equals(sender, other.sender)
            && Objects.equals(recipient, other.recipient)
            && sentAt == other.sentAt
            && Objects.equals(ciphertext, other.ciphertext)
            && ack == other.ack;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, and each field folds in after multiplying by 31, covering the
        // same fields as equals.
        int result = (id == null ? 0 : id.hashCode());
        result = result * 31 + (sender == null ? 0 : sender.hashCode());
        result = result * 31 + (recipient == null ? 0 : recipient.hashCode());
        result = result * 31 + Long.hashCode(sentAt);
        result = result * 31 + (ciphertext == null ? 0 : ciphertext.hashCode());
        result = result * 31 + Boolean.hashCode(ack);
        return result;
    }

    @Override
    public String toString() {
        // The full ciphertext appears in the string.
        return "MessageFrame(id=" + id + ", sender=" + sender + ", recipient=" + recipient + ", sentAt=" + sentAt + ", ciphertext=" + ciphertext + ", ack=" + ack + ")";
    }
}
