package unnamed;

/** Plain stand-in for ML Kit's cleaner creation options (none are read). */
public final class CleanerOptions {
}
