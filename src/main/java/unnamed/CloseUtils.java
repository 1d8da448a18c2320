package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/**
 * Closes a resource after use, keeping the first failure (kotlin.io use).
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
