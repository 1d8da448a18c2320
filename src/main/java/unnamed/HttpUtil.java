/*
 * Converts seconds to milliseconds through okhttp's check, which throws for a negative value or a
 * result above Integer.MAX_VALUE; for example, 30 seconds gives 30000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** okhttp's duration check: a duration in seconds as whole milliseconds. */
public final class HttpUtil {
    private HttpUtil() {}

    public static int checkDuration(long seconds, String name) {
        return okhttp3.internal._UtilJvmKt.checkDuration(name, seconds, TimeUnit.SECONDS);
    }
}
