package unnamed;

/** Plain stand-in for ML Kit's component discovery options (none are read). */
public final class ComponentOptions {
}
