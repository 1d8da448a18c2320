/*
 * Serializable message pairing a person id with a Role. The two-argument constructor builds it
 * directly, and the three-argument one is the deserialization path that first checks a bitmask of
 * seen fields. SERIALIZERS holds one lazy entry per property: null for personId and a lazily made
 * serializer for role. PUBLICATION mode lets concurrent first reads run the factory more than
 * once, but only one result is kept.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;

import com.cyletor.cloud.protocol.SetRole$Companion;

public final class SetRole implements Message2 {
    public static final SetRole$Companion Companion = new SetRole$Companion();
    public static final Lazy[] SERIALIZERS;
    public final String personId;
    public final Role role;

    static {
        LazySerializerFactory options = new LazySerializerFactory((byte) 4);
        SERIALIZERS = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, options)};
    }

    public SetRole(int seen, String personId, Role role) {
        // Bit 0 stands for personId and bit 1 for role, and both must be present. For example,
        // seen = 1 gives 1 & 3 = 1, not 3, so a missing-field exception is thrown.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SetRoleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.personId = personId;
        this.role = role;
    }

    public SetRole(String personId, Role role) {
        this.personId = personId;
        this.role = role;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetRole)) {
            return false;
        }
        SetRole that = (SetRole) other;
        if (!ComposeUtils.areEqual(personId, that.personId)) {
            return false;
        }
        return role == that.role;
    }

    @Override
    public final int hashCode() {
        return role.hashCode() + (personId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SetRole(personId=" + personId + ", role=" + role + ")";
    }
}
