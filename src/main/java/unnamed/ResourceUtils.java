/*
 * Static helper around closeFinally. A null cause lets a close failure propagate directly, and a
 * null resource is skipped.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/** kotlin's AutoCloseable.closeFinally (the use { } close, a close failure added to the cause as suppressed). */
public final class ResourceUtils {
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
