/*
 * Holds one constant, and the private constructor blocks instances.
 */
package unnamed;

/** The services version this app was built against. */
public final class PlayServicesVersion {
    public static final int requiredVersion = 12451000;

    private PlayServicesVersion() {
    }
}
