/*
 * A singleton with no state and no methods; INSTANCE is the only object the private constructor
 * allows.
 */
package unnamed;

/**
 * Play services' availability check (GoogleApiAvailabilityLight); the scanner reads the services
 * package version itself, so nothing is called on it.
 */
public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    private AvailabilityChecker() {
    }
}
