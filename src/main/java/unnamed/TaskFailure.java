/*
 * Keeps the thrown exception as its cause, so its message is the cause's toString().
 */
package unnamed;

/** Plain stand-in for Play services' ExecutionException-like task failure: the exception a callable threw. */
public final class TaskFailure extends Exception {
    public TaskFailure(Exception cause) {
        super(cause);
    }
}
