/*
 * Serializable member record. The constructor takes a presence bitmask and requires the first four
 * fields. role falls back to MEMBER and active to true when their bits are absent. Only the role
 * slot gets a lazily created child serializer. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import com.cyletor.cloud.protocol.Member$Companion;

public final class MemberInfo {
    public static final Member$Companion Companion = new Member$Companion();
    public static final Lazy[] childSerializers;
    public final boolean active;
    public final String displayName;
    public final Long lastHeardAt;
    public final boolean online;
    public final String personId;
    public final Role role;

    static {
        // Six slots match the six properties, and only index 4 is filled. PUBLICATION mode lets
        // concurrent first accesses each run the helper, but only one result is kept.
        Lazy[] childSerializerArr = new Lazy[6];
        SerializerHelper helper = new SerializerHelper((byte) 17);
        childSerializerArr[4] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, helper);
        childSerializers = childSerializerArr;
    }

    public MemberInfo(int i, String str, String str2, boolean z, Long l, Role role, boolean z2) {
        // The bits are 1 for personId, 2 for displayName, 4 for online, 8 for lastHeardAt, 16 for
        // role and 32 for active. Mask 15 gives role MEMBER and active true. Mask 47 takes active
        // from z2. Mask 7, which lacks lastHeardAt, goes to throwMissingFields.
        if (15 != (i & 15)) {
            SerialHelper.throwMissingFields(i, 15, MemberSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.personId = str;
        this.displayName = str2;
        this.online = z;
        this.lastHeardAt = l;
        if ((i & 16) == 0) {
            this.role = Role.MEMBER;
        } else {
            this.role = role;
        }
        if ((i & 32) == 0) {
            this.active = true;
        } else {
            this.active = z2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberInfo)) {
            return false;
        }
        MemberInfo other = (MemberInfo) obj;
        if (!Objects2.equal(this.personId, other.personId)) {
            return false;
        }
        if (!Objects2.equal(this.displayName, other.displayName)) {
            return false;
        }
        if (this.online != other.online) {
            return false;
        }
        if (!Objects2.equal(this.lastHeardAt, other.lastHeardAt)) {
            return false;
        }
        if (this.role != other.role) {
            return false;
        }
        return this.active == other.active;
    }

    @Override
    public final int hashCode() {
        // personId must be non-null here. A null lastHeardAt adds 0, and the other fields are
        // folded in with factor 31.
        int hash = Builders.combineStringHash(this.personId.hashCode() * 31, 31, this.displayName);
        int combineBooleanHash = Builders.combineBooleanHash(hash, 31, this.online);
        Long l = this.lastHeardAt;
        return Boolean.hashCode(this.active) + ((this.role.hashCode() + ((combineBooleanHash + (l == null ? 0 : l.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Member(" and lists all six fields in declaration order.
        return MiscUtils.startBuilder("Member(personId=", this.personId, ", displayName=", this.displayName, ", online=").append(this.online).append(", lastHeardAt=")
                .append(this.lastHeardAt).append(", role=").append(this.role).append(", active=").append(this.active).append(")").toString();
    }
}
