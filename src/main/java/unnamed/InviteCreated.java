/*
 * Carries a relay's invite reply as an immutable pair of token and expiry, with value equality and
 * a text form. A second constructor takes a mask of the elements the serializer read and checks
 * it.
 */
package unnamed;

import com.cyletor.cloud.protocol.InviteCreated$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The relay's answer to create_invite.
 */
public final class InviteCreated implements Frame, RelayMessage {
    public static final InviteCreated$Companion Companion = new InviteCreated$Companion();
    // The invite code a new member sends in its hello.
    public final String token;
    public final long expiresAt;

    public InviteCreated(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public InviteCreated(int seen, String token, long expiresAt) {
        // Both elements are required, so the low two bits must both be set. For example, seen 1
        // (token only) gives 1 & 3 = 1 and throws a MissingFieldException before any field is
        // assigned.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, InviteCreatedSerializer.INSTANCE.getDescriptor());
        }
        this.token = token;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InviteCreated)) return false;
        InviteCreated other = (InviteCreated) obj;
        return Objects.equals(token, other.token)
            && expiresAt == other.expiresAt;
    }

    @Override
    public int hashCode() {
        // A null token hashes as 0, consistent with equals, which treats two null tokens as equal.
        int result = (token == null ? 0 : token.hashCode());
        result = result * 31 + Long.hashCode(expiresAt);
        return result;
    }

    @Override
    public String toString() {
        return "InviteCreated(token=" + token + ", expiresAt=" + expiresAt + ")";
    }
}
