/*
 * Static helpers that each throw without returning: an IllegalArgumentException, an
 * IllegalStateException from two of them, or NoWhenBranchMatchedException.
 */
package unnamed;

public abstract class Failures {
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void check(String message) {
        throw new IllegalStateException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over an enum fell through: kotlin's NoWhenBranchMatchedException. */
    public static final void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
