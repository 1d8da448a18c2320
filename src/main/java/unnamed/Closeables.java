/*
 * Closes a Closeable as Closeable.use does: with a null cause, a failure in close propagates as it
 * is, and a null closeable is skipped.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** kotlin.io's closeFinally, as Closeable.use leaves it: closes, adding a close failure to the cause as suppressed. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
