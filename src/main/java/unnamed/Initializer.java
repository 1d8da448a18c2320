package unnamed;

/** Starts a loader that reports to the given composer when done. */
public interface Initializer {
    void initialize(MapScreenComposer composer);
}
