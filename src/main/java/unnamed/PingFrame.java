/*
 * An immutable request frame naming a ping id, a sender and a target member, usable as both a
 * Frame and a RelayMessage. The four-argument form fails through PingFrameSerializer's descriptor
 * unless all three fields were read. equals and hashCode cover all three fields and tolerate
 * nulls.
 */
package unnamed;

import com.cyletor.cloud.protocol.PingFrame$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks one member to answer and send a fresh position.
 */
public final class PingFrame implements Frame, RelayMessage {
    public static final PingFrame$Companion Companion = new PingFrame$Companion();
    public final String id;
    public final String sender;
    public final String target;

    public PingFrame(String id, String sender, String target) {
        this.id = id;
        this.sender = sender;
        this.target = target;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public PingFrame(int seen, String id, String sender, String target) {
        // A seen of 3 means id and sender were read but target (bit 2) was not, so 3 & 7 is 3
        // rather than 7 and the exception is thrown.
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PingFrameSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.sender = sender;
        this.target = target;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PingFrame)) return false;
        PingFrame other = (PingFrame) obj;
        return Objects.equals(id, other.id)
            && Objects.equals(sender, other.sender)
            && Objects.equals(target, other.target);
    }

    @Override
    public int hashCode() {
        // The same 31-based combination as PingAck uses, with null fields adding 0.
        int result = (id == null ? 0 : id.hashCode());
        result = result * 31 + (sender == null ? 0 : sender.hashCode());
        result = result * 31 + (target == null ? 0 : target.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PingFrame(id=" + id + ", sender=" + sender + ", target=" + target + ")";
    }
}
