/*
 * A serializable frame holding the id of the person to remove. The one-argument constructor builds
 * it directly, and the two-argument one is what RemoveMemberSerializer calls after decoding.
 */
package unnamed;

import com.cyletor.cloud.protocol.RemoveMember$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the relay to remove a member from the group (owner or admin only).
 */
public final class RemoveMember implements Frame {
    public static final RemoveMember$Companion Companion = new RemoveMember$Companion();
    public final String personId;

    public RemoveMember(String personId) {
        this.personId = personId;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public RemoveMember(int seen, String personId) {
        // personId is required. If bit 0 of seen is clear, the element never arrived, and decoding
        // stops with a MissingFieldException that names it.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RemoveMemberSerializer.INSTANCE.getDescriptor());
        }
        this.personId = personId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RemoveMember)) return false;
        RemoveMember other = (RemoveMember) obj;
        return Objects.equals(personId, other.personId);
    }

    @Override
    public int hashCode() {
        // A null personId hashes to 0, matching equals, which treats two null ids as equal.
        int result = (personId == null ? 0 : personId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "RemoveMember(personId=" + personId + ")";
    }
}
