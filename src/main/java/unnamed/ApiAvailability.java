/*
 * Answers availability checks with a fixed status of 1 and no resolution intent, and its error
 * notification does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;

/**
 * Plain stand-in for Play services' GoogleApiAvailability: there are no Play services here, so
 * each check answers SERVICE_MISSING (1), with no resolution and no notification.
 */
public class ApiAvailability {
    public int checkStatus(Context context, int minVersion) {
        return 1;
    }

    /**
     * This always returns null, so callers must handle a missing resolution intent.
     */
    public Intent getResolutionIntent(int status, Context context, String tag) {
        return null;
    }

    public void showErrorNotification(Context context, int status, PendingIntent resolution) {
    }
}
