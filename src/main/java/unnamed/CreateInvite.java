/*
 * Carries one value, the invite's lifetime in seconds, as a serializable frame with value
 * equality. The plain constructor is for callers, and the seen-mask constructor is the one the
 * serializer calls after decoding.
 */
package unnamed;

import com.cyletor.cloud.protocol.CreateInvite$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the relay for an invite code to the group.
 */
public final class CreateInvite implements Frame {
    public static final CreateInvite$Companion Companion = new CreateInvite$Companion();
    // How long the invite code stays valid.
    public final long ttlSeconds;

    public CreateInvite(long ttlSeconds) {
        this.ttlSeconds = ttlSeconds;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public CreateInvite(int seen, long ttlSeconds) {
        // Bit 0 stands for ttlSeconds. For example, seen 0 means the element never arrived, and
        // the throw reports it as missing.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateInviteSerializer.INSTANCE.getDescriptor());
        }
        this.ttlSeconds = ttlSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CreateInvite)) return false;
        CreateInvite other = (CreateInvite) obj;
        // Equality and hashCode both use only ttlSeconds, so equal invites always hash alike.
        return ttlSeconds == other.ttlSeconds;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(ttlSeconds);
        return result;
    }

    @Override
    public String toString() {
        return "CreateInvite(ttlSeconds=" + ttlSeconds + ")";
    }
}
