/*
 * Fails fast with an IllegalStateException when called from any thread other than the main one.
 */
package unnamed;

import android.os.Looper;

/** MapLibre's thread check: its native objects may only be touched from the main (UI) thread. */
public final class ThreadGuard {
    public static void checkThread(String tag) {
        // A thread without a Looper gets null from myLooper, which never equals the main looper,
        // so it throws too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(tag + " is accessed from a worker thread; use the main thread.");
        }
    }
}
