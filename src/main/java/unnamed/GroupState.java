/*
 * Builds a read-only view of the stored GroupSettings for the group screen. of() copies the fields
 * across, renaming enabled to sharing, pendingCreate to creating and pendingInvite to joinInvite.
 */
package unnamed;

/**
 * The group as the group screen shows it, read off the stored group settings: the group, the name
 * I show, the relay, whether I share my position, my role and a join still waiting for the relay.
 */
public final class GroupState {
    public final String groupId;
    public final String displayName;
    public final String relayUrl;
    // Whether my position goes out to the group.
    public final boolean sharing;
    public final Role role;
    public final String encryptionKey;
    // A group this device made that the relay has not welcomed yet.
    public final boolean creating;
    // The invite code of a join the relay has not answered yet.
    public final String joinInvite;

    public GroupState(String groupId, String displayName, String relayUrl, boolean sharing, Role role,
                      String encryptionKey, boolean creating, String joinInvite) {
        this.groupId = groupId;
        this.displayName = displayName;
        this.relayUrl = relayUrl;
        this.sharing = sharing;
        this.role = role;
        this.encryptionKey = encryptionKey;
        this.creating = creating;
        this.joinInvite = joinInvite;
    }

    public static GroupState of(GroupSettings settings) {
        // The role crosses from GroupRole to Role by name; a null role stays null, and a name that
        // Role lacks throws from valueOf.
        return new GroupState(settings.groupId, settings.displayName, settings.relayUrl, settings.enabled,
                settings.role == null ? null : Role.valueOf(settings.role.name()), settings.groupKey,
                settings.pendingCreate, settings.pendingInvite);
    }

    public boolean isInGroup() {
        // Like GroupSettings.hasGroup, this needs a non-null id.
        return !groupId.isEmpty();
    }

    /** A group joined by an older version: it has no group key, so nothing in it is encrypted. */
    public boolean isLegacy() {
        // For example, id "g1" with no key is legacy, while no group at all is never legacy,
        // whatever the key.
        return isInGroup() && encryptionKey == null;
    }
}
