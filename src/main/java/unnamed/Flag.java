package unnamed;

/** The scope a disposable effect starts in (TaggedCallback kinds 10 and 11); it carries nothing they read. */
public final class Flag {
}
