package unnamed;

/**
 * The argument of a callback in Dispatcher that always answers true; nothing reads it.
 */
public final class Ready {
}
