/*
 * Turns a failed check into an IllegalStateException that carries the given message.
 */
package unnamed;

/** Failed checks of Compose's preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
