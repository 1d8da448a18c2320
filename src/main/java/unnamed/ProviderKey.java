/*
 * All instances are equal and share one hash, so any instance finds the same map entry.
 */
package unnamed;

/** Plain stand-in for ML Kit's telemetry logger key; every key is the same logger. */
public final class ProviderKey {
    @Override
    public boolean equals(Object other) {
        return other instanceof ProviderKey;
    }

    @Override
    public int hashCode() {
        return ProviderKey.class.hashCode();
    }
}
