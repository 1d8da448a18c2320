/*
 * Static helper around kotlin.io's closeFinally. With a null cause, a close failure propagates as
 * is, and a null closeable is skipped.
 */
package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** kotlin.io's closeFinally under another name: closes, adding a close failure to the cause as suppressed. */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
