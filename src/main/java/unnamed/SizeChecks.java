/*
 * Throws IllegalArgumentException carrying the message; fail never returns normally.
 */
package unnamed;

/** A failed require(): IllegalArgumentException with the message. */
public final class SizeChecks {
    private SizeChecks() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
