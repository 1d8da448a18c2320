package unnamed;

/** Plain stand-in for the ML Kit component CreationKey.create asks its container for. */
public final class ExtraDependency {
}
