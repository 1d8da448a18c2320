/*
 * apply turns one result into the next task's CompletionSource and may throw any checked
 * exception.
 */
package unnamed;

/** Plain stand-in for Play services' SuccessContinuation: the next task from a result. */
public interface TaskContinuation {
    CompletionSource apply(Object result) throws Exception;
}
