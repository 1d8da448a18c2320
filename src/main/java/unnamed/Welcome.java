/*
 * Value class for the relay's welcome message, with equality, hashing and text built from all four
 * fields. Code builds it through the four-argument constructor. WelcomeSerializer.deserialize uses
 * the bitmask constructor, which rejects a message missing any field. It is both a Frame and a
 * RelayMessage.
 */
package unnamed;

import com.cyletor.cloud.protocol.Welcome$Companion;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The relay's answer to an accepted hello: the group, who we are in it and the roster.
 */
public final class Welcome implements Frame, RelayMessage {
    public static final Welcome$Companion Companion = new Welcome$Companion();
    public final String groupId;
    // The member id the relay accepted for this connection.
    public final String personId;
    /**
     * Compared with == in equals, like an enum constant.
     */
    public final Role role;
    // Everyone in the group, this member included.
    public final List<MemberInfo> members;

    public Welcome(String groupId, String personId, Role role, List<MemberInfo> members) {
        this.groupId = groupId;
        this.personId = personId;
        this.role = role;
        this.members = members;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public Welcome(int seen, String groupId, String personId, Role role, List<MemberInfo> members) {
        // 15 is bits 0-3, so all four elements are required. For example, seen = 11 (role's bit 4
        // unset) throws the missing-field exception with 11, 15 and the serializer's descriptor.
        // The fields are assigned only after this check passes.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, WelcomeSerializer.INSTANCE.getDescriptor());
        }
        this.groupId = groupId;
        this.personId = personId;
        this.role = role;
        this.members = members;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Welcome)) return false;
        Welcome other = (Welcome) obj;
        return Objects.equals(groupId, other.groupId)
            && Objects.equals(personId, other.personId)
            && role == other.role
            && Objects.equals(members, other.members);
    }

    @Override
    public int hashCode() {
        // Fields go in the same order equals checks them, with null hashing as 0 and each step
        // multiplied by 31.
        int result = (groupId == null ? 0 : groupId.hashCode());
        result = result * 31 + (personId == null ? 0 : personId.hashCode());
        result = result * 31 + (role == null ? 0 : role.hashCode());
        result = result * 31 + (members == null ? 0 : members.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Welcome(groupId=" + groupId + ", personId=" + personId + ", role=" + role + ", members=" + members + ")";
    }
}
