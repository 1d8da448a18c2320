/*
 * Maps the relay's Role onto the screen's roles by constant name; a Role name absent here makes
 * valueOf throw.
 */
package unnamed;

/**
 * A member's role as the group screen shows it.
 */
public enum MemberRole {
    OWNER,
    ADMIN,
    MEMBER;

    /** The screen's form of a role the relay reports. */
    public static MemberRole of(Role role) {
        return valueOf(role.name());
    }
}
