/*
 * Carries a failed task's cause as an unchecked exception, so getResult can rethrow it without a
 * throws clause.
 */
package unnamed;

/** Plain stand-in for Play services' RuntimeExecutionException: a task's failure, rethrown by getResult(). */
public final class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
