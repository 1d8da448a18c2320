/*
 * A serializable value for one encrypted position, with five fields fixed at construction and
 * compared and hashed by all five. The direct constructor takes them as given. The decoding
 * constructor first checks a bitmask of which elements were read, and throws a missing-field error
 * unless all five are present. Equality, hash and string form follow the usual data class shape.
 */
package unnamed;

import com.cyletor.cloud.protocol.PositionEnvelope$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An encrypted position as the relay passes it on; the relay cannot read it.
 */
public final class Envelope {
    public static final PositionEnvelope$Companion Companion = new PositionEnvelope$Companion();
    // Sender's sequence number; it also goes into the associated data.
    public final long seq;
    public final String groupId;
    // Sender's member id.
    public final String from;
    public final String deviceId;
    // Base64 of nonce and AES-GCM sealed WirePosition JSON.
    public final String ciphertext;

    public Envelope(long seq, String groupId, String from, String deviceId, String ciphertext) {
        this.seq = seq;
        this.groupId = groupId;
        this.from = from;
        this.deviceId = deviceId;
        this.ciphertext = ciphertext;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public Envelope(int seen, long seq, String groupId, String from, String deviceId, String ciphertext) {
        // 31 sets bits 0 to 4, one per element in declaration order, so every element is required.
        // For example, seen 15 leaves bit 4 clear, meaning ciphertext is missing, and the call
        // throws before any field is set.
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, PositionEnvelopeSerializer.INSTANCE.getDescriptor());
        }
        this.seq = seq;
        this.groupId = groupId;
        this.from = from;
        this.deviceId = deviceId;
        this.ciphertext = ciphertext;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Envelope)) return false;
        Envelope other = (Envelope) obj;
        // seq is compared by value and the strings with null-safe equals, so two envelopes with
        // the same null fields are equal.
        return seq == other.seq
            && Objects.equals(groupId, other.groupId)
            && Objects.equals(from, other.from)
            && Objects.equals(deviceId, other.deviceId)
            && Objects.equals(ciphertext, other.ciphertext);
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with multiplier 31, so equal envelopes always
        // hash alike, and a null field adds 0.
        int result = Long.hashCode(seq);
        result = result * 31 + (groupId == null ? 0 : groupId.hashCode());
        result = result * 31 + (from == null ? 0 : from.hashCode());
        result = result * 31 + (deviceId == null ? 0 : deviceId.hashCode());
        result = result * 31 + (ciphertext == null ? 0 : ciphertext.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field, the ciphertext included, is printed in full.
        return "Envelope(seq=" + seq + ", groupId=" + groupId + ", from=" + from + ", deviceId=" + deviceId + ", ciphertext=" + ciphertext + ")";
    }
}
