/*
 * Callers pass every permission name to ask for together, in one launch.
 */
package unnamed;

/** Launches the system dialog asking for runtime permissions (an activity-result launcher for RequestMultiplePermissions). */
public interface PermissionLauncher {
    void launch(String[] permissions);
}
