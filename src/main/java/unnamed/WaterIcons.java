/*
 * Holds a static icon field that starts as null, next to small checks. Both checkNotNull forms and
 * requireNonNull return their argument or throw NullPointerException, and the two-argument form
 * carries the message. checkThread throws IllegalStateException unless the calling thread's looper
 * is the handler's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Objects;

/** The cached Filled.Water icon, and the null and thread checks (Preconditions) R8 kept beside it. */
public final class WaterIcons {
    private WaterIcons() {}

    public static ImageVector cachedIcon;

    public static Object checkNotNull(String message, Object value) {
        return Objects.requireNonNull(value, message);
    }

    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }

    public static Object requireNonNull(Object value) {
        return Objects.requireNonNull(value);
    }

    public static void checkThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
