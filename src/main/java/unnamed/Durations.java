/*
 * Re-exports okhttp's UTC zone and client name and wraps three conversions, so callers need to
 * import only this class.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import java.time.Duration;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import okhttp3.internal._UtilJvmKt;

/** okhttp's time helpers (Util) and two conversions the code calls beside them. */
public final class Durations {
    public static final TimeZone UTC = _UtilJvmKt.UTC;
    public static final String CLIENT_NAME = _UtilJvmKt.okHttpName;

    private Durations() {
    }

    /** A timeout in seconds as okhttp keeps it: checked, in milliseconds. */
    public static int durationOf(long seconds, String name) {
        // okhttp's checkDuration turns the seconds into an int of milliseconds and rejects values
        // it cannot hold, naming the setting by name; for example, 30 gives 30000.
        return _UtilJvmKt.checkDuration(name, seconds, TimeUnit.SECONDS);
    }

    /** A text size in sp (TextUnit, packed). */
    public static long ofMillis(int sp) {
        return TextUnitKt.getSp(sp);
    }

    public static long toMillis(Duration duration) {
        // java.time's toMillis throws ArithmeticException when the duration does not fit in a long
        // of milliseconds.
        return duration.toMillis();
    }
}
