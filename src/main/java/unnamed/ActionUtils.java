package unnamed;

import android.app.PendingIntent;

/** Runs a text-classification action's intent (d); a cancelled intent is ignored. */
public final class ActionUtils {
    private ActionUtils() {
    }

    public static void d(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
