/*
 * b throws IllegalStateException with the given message through compose ui's helper.
 */
package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

/** compose ui's throwIllegalStateException. */
public final class ErrorLogger {
    public static void b(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }
}
