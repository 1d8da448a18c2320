/*
 * Callback handed a finished task, whose result or exception it reads.
 */
package unnamed;

/** Plain stand-in for Play services' OnCompleteListener. */
public interface CompleteListener {
    void onComplete(CompletionSource task);
}
