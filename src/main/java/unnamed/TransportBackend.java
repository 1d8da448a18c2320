package unnamed;

/** Plain stand-in for Firebase datatransport's TransportBackend: the app sends no telemetry. */
public interface TransportBackend {
}
