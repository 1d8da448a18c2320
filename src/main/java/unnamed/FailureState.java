/*
 * Wraps a failure's Throwable. The shared DEFAULT and PENDING instances carry no exception, and
 * both stay null when FutureFlags.generateCauses is set.
 */
package unnamed;

public final class FailureState {
    public static FailureState DEFAULT;
    public static FailureState PENDING;
    public final Throwable exception;

    static {
        if (FutureFlags.generateCauses) {
            DEFAULT = null;
            PENDING = null;
        } else {
            DEFAULT = new FailureState(null, false);
            PENDING = new FailureState(null, true);
        }
    }

    public FailureState(Throwable exception, boolean interrupted) {
        this.exception = exception;
    }
}
