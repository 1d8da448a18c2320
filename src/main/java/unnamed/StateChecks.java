/*
 * Callers can rely on fail never returning normally, because every call throws.
 */
package unnamed;

/** A failed check(): IllegalStateException with the message. */
public final class StateChecks {
    private StateChecks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
