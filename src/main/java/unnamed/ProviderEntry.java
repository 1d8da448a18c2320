package unnamed;

/** Plain stand-in for ML Kit's telemetry logger; the stand-in logs nothing. */
public final class ProviderEntry {
}
