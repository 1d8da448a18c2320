/*
 * Invokes the given callback once, synchronously on the calling thread, then returns.
 */
package unnamed;

/** Runs a callback Dispatcher hands over (kinds 7, 8 and 18); the mode tells which of its calls it is. */
public final class CallbackUtils {
    private CallbackUtils() {}

    public static void e(Callback callback, int mode) {
        callback.invoke();
    }
}
