/*
 * Holds a single version-code constant, and the private constructor blocks instantiation.
 */
package unnamed;

/** Plain stand-in for Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE. */
public final class ApiServiceConstants {
    public static final int versionCode = 12451000;

    private ApiServiceConstants() {
    }
}
