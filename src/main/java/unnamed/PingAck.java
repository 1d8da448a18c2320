/*
 * An immutable answer frame carrying a ping id and its from and to members, usable as both a Frame
 * and a RelayMessage. The four-argument constructor is what PingAckSerializer calls after
 * decoding, and it fails unless all three fields were read. Equality and hashing compare all three
 * strings, nulls included.
 */
package unnamed;

import com.cyletor.cloud.protocol.PingAck$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Answer to a ping, sent back to the member who pinged.
 */
public final class PingAck implements Frame, RelayMessage {
    public static final PingAck$Companion Companion = new PingAck$Companion();
    // The id of the ping this answers.
    public final String id;
    public final String from;
    public final String to;

    public PingAck(String id, String from, String to) {
        this.id = id;
        this.from = from;
        this.to = to;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public PingAck(int seen, String id, String from, String to) {
        // 7 covers the three low bits, one per element. A seen of 5 (id and to only) lacks bit 1
        // for from, so the missing-field exception is thrown.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PingAckSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PingAck)) return false;
        PingAck other = (PingAck) obj;
        return Objects.equals(id, other.id)
            && Objects.equals(from, other.from)
            && Objects.equals(to, other.to);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the fields in declaration order, with null counted as 0.
        int result = (id == null ? 0 : id.hashCode());
        result = result * 31 + (from == null ? 0 : from.hashCode());
        result = result * 31 + (to == null ? 0 : to.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PingAck(id=" + id + ", from=" + from + ", to=" + to + ")";
    }
}
