/*
 * Always throws IllegalArgumentException carrying the given message and never returns normally.
 */
package unnamed;

/** Compose's throwIllegalArgumentException under its R8 name (a). */
public final class dy0 {
    private dy0() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
