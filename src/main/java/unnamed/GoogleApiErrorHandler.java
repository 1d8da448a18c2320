/*
 * Shows an error notification on request: message 1 checks the API status against
 * ApiVersionConstants.minVersion and, for some statuses, notifies with a PendingIntent built from
 * the resolution intent, while any other message is only logged.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class GoogleApiErrorHandler extends BaseHandler {
    public final ApiAvailability availability;
    public final Context context;

    public GoogleApiErrorHandler(ApiAvailability apiAvailability, Context context) {
        // On a thread without a Looper the handler falls back to the main looper instead of
        // failing to construct.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = apiAvailability;
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int i2 = ApiVersionConstants.minVersion;
        ApiAvailability apiAvailability = this.availability;
        Context context = this.context;
        int status = apiAvailability.checkStatus(context, i2);
        int i3 = ApiServiceConstants.versionCode;
        // Only statuses 1, 2, 3 and 9 produce a notification; every other status returns without
        // one.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intentA = apiAvailability.getResolutionIntent(status, context, "n");
            // A null resolution intent is passed on as a null PendingIntent rather than skipping
            // the notification call.
            PendingIntent activity = intentA == null ? null : PendingIntent.getActivity(context, 0, intentA, 201326592);
            apiAvailability.showErrorNotification(context, status, activity);
        }
    }
}
