/*
 * Holds the same array object as Permissions.REQUIRED, so a change to its elements shows under
 * both names.
 */
package unnamed;

/** The runtime permissions the radio scan asks for before it starts (see Permissions.REQUIRED). */
public final class PermissionList {
    public static final String[] PERMISSIONS = Permissions.REQUIRED;
}
