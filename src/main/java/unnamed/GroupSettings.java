/*
 * Holds the group settings as one immutable value that GroupStore loads, transforms and saves.
 * Every change goes through cleared, joining or a with-method. Each builds a new instance that
 * copies the fields it leaves alone, so a value a reader already holds never changes under it.
 * equals and hashCode cover all nine fields, which lets the store's StateFlow skip an update that
 * changes nothing.
 */
package unnamed;

import java.util.Objects;

/**
 * The group this device belongs to, as the "group" preferences keep it: the name shown to others,
 * the relay address, the group id, whether sharing is on, this device's role, a pending create or
 * invite code for the next hello, and the group's encryption key (base64url, 32 bytes).
 */
public final class GroupSettings {
    public final String displayName;
    public final String relayUrl;
    // "" while in no group
    public final String groupId;
    public final boolean enabled;
    /**
     * Null while in no group, as cleared sets it; GroupStore also loads it as null when the stored
     * name is missing or unknown.
     */
    public final GroupRole role;
    public final boolean pendingCreate;
    /**
     * Together with pendingCreate, this describes a join or create the relay has not yet welcomed;
     * withRoster clears both.
     */
    public final String pendingInvite;
    public final String groupKey;
    // Positions also go out over the mesh radio when one is up.
    public final boolean shareOverMesh;

    public GroupSettings(String displayName, String relayUrl, String groupId, boolean enabled, GroupRole role,
                         boolean pendingCreate, String pendingInvite, String groupKey) {
        // Without the last argument, mesh sharing starts on, matching the default that GroupStore
        // reads.
        this(displayName, relayUrl, groupId, enabled, role, pendingCreate, pendingInvite, groupKey, true);
    }

    public GroupSettings(String displayName, String relayUrl, String groupId, boolean enabled, GroupRole role,
                         boolean pendingCreate, String pendingInvite, String groupKey, boolean shareOverMesh) {
        this.displayName = displayName;
        this.relayUrl = relayUrl;
        this.groupId = groupId;
        this.enabled = enabled;
        this.role = role;
        this.pendingCreate = pendingCreate;
        this.pendingInvite = pendingInvite;
        this.groupKey = groupKey;
        this.shareOverMesh = shareOverMesh;
    }

    public String getId() {
        return groupId;
    }

    /** Groups carry no name of their own; they are known by their id. */
    public String getName() {
        return groupId;
    }

    public String getEncryptionKey() {
        return groupKey;
    }

    public boolean getShareOverMesh() {
        return shareOverMesh;
    }

    public boolean hasGroup() {
        // Assumes groupId is never null; GroupStore loads a missing id as the empty string.
        return !groupId.isEmpty();
    }

    /** The settings after leaving or being removed: no group, no key, nothing pending. */
    public GroupSettings cleared() {
        // Display name, relay and mesh sharing carry over, so a later join reuses them; sharing is
        // switched off and the role dropped.
        return new GroupSettings(displayName, relayUrl, "", false, null, false, null, null, shareOverMesh);
    }

    /** Settings for a group to create (with a new key) or to join with an invite code. */
    public GroupSettings joining(String groupId, boolean create, String invite, String groupKey) {
        // Creating makes this device the owner and marks the create as pending. Joining gives the
        // member role, with the invite pending. Sharing is switched on either way.
        return new GroupSettings(displayName, relayUrl, groupId, true, create ? GroupRole.OWNER : GroupRole.MEMBER,
                create, invite, groupKey, shareOverMesh);
    }

    public GroupSettings withRelay(String relayUrl) {
        return new GroupSettings(displayName, relayUrl, groupId, enabled, role, pendingCreate, pendingInvite, groupKey, shareOverMesh);
    }

    /** Whether my position goes out to the group. */
    public GroupSettings withEnabled(boolean enabled) {
        return new GroupSettings(displayName, relayUrl, groupId, enabled, role, pendingCreate, pendingInvite, groupKey, shareOverMesh);
    }

    public GroupSettings withDisplayName(String displayName) {
        return new GroupSettings(displayName, relayUrl, groupId, enabled, role, pendingCreate, pendingInvite, groupKey, shareOverMesh);
    }

    /** After a welcome the create or invite has been used up; the role is the one the relay gave. */
    public GroupSettings withRoster(RosterSnapshot roster) {
        // The relay's role becomes ours by enum name, so a role name that GroupRole lacks throws
        // IllegalArgumentException from valueOf.
        return new GroupSettings(displayName, relayUrl, groupId, enabled, GroupRole.valueOf(roster.getRole().name()), false,
                null, groupKey, shareOverMesh);
    }

    /** Takes this device's role from a member update about itself. */
    public GroupSettings withSelf(Member self) {
        // Unlike withRoster, this leaves the pending create and invite as they were; the role
        // converts by name the same way.
        return new GroupSettings(displayName, relayUrl, groupId, enabled, GroupRole.valueOf(self.getRole().name()),
                pendingCreate, pendingInvite, groupKey, shareOverMesh);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GroupSettings)) return false;
        GroupSettings other = (GroupSettings) obj;
        return enabled == other.enabled && pendingCreate == other.pendingCreate && shareOverMesh == other.shareOverMesh
                && Objects.equals(displayName, other.displayName) && Objects.equals(relayUrl, other.relayUrl)
                && Objects.equals(groupId, other.groupId) && role == other.role
                && Objects.equals(pendingInvite, other.pendingInvite) && Objects.equals(groupKey, other.groupKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(displayName, relayUrl, groupId, enabled, role, pendingCreate, pendingInvite, groupKey, shareOverMesh);
    }

    @Override
    public String toString() {
        // Leaves out the invite code, the group key and mesh sharing.
        return "GroupSettings(displayName=" + displayName + ", relayUrl=" + relayUrl + ", groupId=" + groupId
                + ", enabled=" + enabled + ", role=" + role + ", pendingCreate=" + pendingCreate + ")";
    }
}
