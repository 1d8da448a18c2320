/*
 * Implementations receive the whole set of names at once rather than one per call.
 */
package unnamed;

/** Asks the user for runtime permissions (an activity-result launcher for RequestMultiplePermissions). */
public interface PermissionRequester {
    void request(String[] permissions);
}
