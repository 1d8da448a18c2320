package unnamed;

/**
 * The argument of two no-op callbacks in Dispatcher; nothing reads it.
 */
public final class Lease {
}
