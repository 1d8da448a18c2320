/*
 * Gives Java callers Kotlin's addSuppressed extension, which records exception on cause as a
 * suppressed throwable.
 */
package unnamed;

import kotlin.ExceptionsKt;

/** kotlin's Throwable.addSuppressed. */
public final class ExceptionUtils {
    private ExceptionUtils() {}

    public static void addSuppressed(Throwable cause, Throwable exception) {
        ExceptionsKt.addSuppressed(cause, exception);
    }
}
