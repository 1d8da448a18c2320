/*
 * Fires a PendingIntent and swallows only CanceledException, logging it as a warning; any other
 * exception from send reaches the caller.
 */
package unnamed;

import android.app.PendingIntent;
import android.util.Log;

/** Helpers for pending intents. */
public final class PendingIntents {
    private PendingIntents() {
    }

    /** Sends the pending intent; one cancelled meanwhile is logged and dropped. */
    public static void register(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("PendingIntents", "Pending intent was cancelled", e);
        }
    }
}
