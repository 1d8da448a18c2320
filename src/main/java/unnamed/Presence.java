/*
 * Wraps the changed MemberInfo of one member as both a relay Frame and a RelayMessage, serialized
 * by PresenceSerializer. The two-argument constructor is the one PresenceSerializer calls. It
 * requires bit 0 of the seen mask, so decoding input that lacks member fails before any object
 * exists.
 */
package unnamed;

import com.cyletor.cloud.protocol.Presence$Companion;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One member's changed state: joined, came online, went offline, changed role or left (active false).
 */
public final class Presence implements Frame, RelayMessage {
    public static final Presence$Companion Companion = new Presence$Companion();
    public final MemberInfo member;

    public Presence(MemberInfo member) {
        this.member = member;
    }

    /** Decoding form: bit i of seen is set when element i was read; absent optional elements take their defaults. */
    public Presence(int seen, MemberInfo member) {
        // For example, seen 0 throws the missing-field exception for element member, while seen 1
        // passes even if member was decoded as null.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PresenceSerializer.INSTANCE.getDescriptor());
        }
        this.member = member;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Presence)) return false;
        Presence other = (Presence) obj;
        return Objects.equals(member, other.member);
    }

    @Override
    public int hashCode() {
        int result = (member == null ? 0 : member.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Presence(member=" + member + ")";
    }
}
