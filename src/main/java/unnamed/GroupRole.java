/*
 * Maps the relay's Role onto these constants by name, so the two enums must keep matching constant
 * names.
 */
package unnamed;

/**
 * This device's role in its group as the group settings store it (by name).
 */
public enum GroupRole {
    OWNER,
    ADMIN,
    MEMBER;

    /** The settings' form of a role the relay reports. */
    public static GroupRole of(Role role) {
        // valueOf throws IllegalArgumentException for a name this enum lacks.
        return valueOf(role.name());
    }
}
