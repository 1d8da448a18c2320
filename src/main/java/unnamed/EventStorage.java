package unnamed;

/** Plain stand-in for Firebase datatransport's EventStore: the app stores no telemetry events. */
public interface EventStorage {
}
