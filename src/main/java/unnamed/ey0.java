/*
 * Always throws IllegalStateException with the given message; callers use it to end failed state
 * checks.
 */
package unnamed;

/** Precondition failures under their R8 name: b throws IllegalStateException with the message. */
public final class ey0 {
    private ey0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
