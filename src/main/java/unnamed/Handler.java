package unnamed;

/**
 * A handler only passed on (DispatchFunction ignores it, TaggedCallback wraps it); no member of
 * it is called.
 */
public final class Handler {
}
