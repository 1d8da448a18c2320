/*
 * A static, mutable cache slot that stays null until assigned; the class cannot be instantiated.
 */
package unnamed;

/** Plain stand-in for ML Kit's telemetry logger registry: the cache CreationKey.create fills on first use. */
public final class ProviderRegistry {
    public static ProviderCache cache;

    private ProviderRegistry() {
    }
}
