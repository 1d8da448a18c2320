/*
 * Adapts a Runnable to SuccessListener: onSuccess runs the callback and discards the result, so
 * the callback fires the same way for any successful result.
 */
package unnamed;

/** A success listener that runs callback when the watched task succeeds; the result is ignored. */
public final class ListenerAdapter implements SuccessListener {
    public final Runnable callback;

    public ListenerAdapter(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.run();
    }
}
