/*
 * Holds a minimum version constant equal to ApiServiceConstants.versionCode, and the class cannot
 * be instantiated.
 */
package unnamed;

/** Plain stand-in for Play services' version constant: the lowest Play services version the client asks for. */
public final class ApiVersionConstants {
    public static final int minVersion = 12451000;

    private ApiVersionConstants() {
    }
}
