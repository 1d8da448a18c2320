/*
 * Registers four notification channels when constructed: group messages, tracker alarms, tracker
 * notices and location checks. Later posts on these channels take their importance, sound and
 * vibration from the channel. createPendingIntent builds the tap action that reopens MainActivity,
 * with an optional target. showTrackerAlert builds a big-text tracker alert on the alarm or notice
 * channel and passes it to postNotification. postNotification posts only when the
 * POST_NOTIFICATIONS permission is granted.
 */
package unnamed;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.BaseBundle;
import androidx.core.app.NotificationManagerCompat;

import com.cyletor.MainActivity;

public final class NotificationHelper {

    public final Context context;

    public NotificationHelper(Context ctx) {
        this.context = ctx;

        NotificationManager notificationManager = (NotificationManager)
                ctx.getSystemService(NotificationManager.class);

        // Group messages: high importance.
        NotificationChannel messages = new NotificationChannel(
                "group-messages", "Group messages", NotificationManager.IMPORTANCE_HIGH);
        messages.setDescription("Messages from your group");
        notificationManager.createNotificationChannel(messages);

        // Tracker alarms: high importance, alarm sound and vibration.
        NotificationChannel alarms = new NotificationChannel(
                "tracker-alarms", "Tracker alarms", NotificationManager.IMPORTANCE_HIGH);
        alarms.setDescription("A tracker is too far away, or says Help or I'm lost");
        alarms.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM),
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
        alarms.enableVibration(true);
        // Android reads the pattern as alternating wait and vibrate times in milliseconds: it
        // starts at once with three 600 ms pulses separated by 300 ms pauses.
        alarms.setVibrationPattern(new long[]{0, 600, 300, 600, 300, 600});
        notificationManager.createNotificationChannel(alarms);

        // Tracker notices: default importance.
        NotificationChannel statuses = new NotificationChannel(
                "tracker-notices", "Tracker notices", NotificationManager.IMPORTANCE_DEFAULT);
        statuses.setDescription("A tracker hasn't been heard for a while");
        notificationManager.createNotificationChannel(statuses);

        // Location checks: low importance.
        NotificationChannel checks = new NotificationChannel(
                "location-checks", "Location checks", NotificationManager.IMPORTANCE_LOW);
        checks.setDescription("When someone in your group requests your position");
        notificationManager.createNotificationChannel(checks);
    }

    public final PendingIntent createPendingIntent(String tapTarget) {
        // Distinct targets usually get distinct request codes, so their pending intents do not
        // replace each other. The same target reuses one, and FLAG_UPDATE_CURRENT refreshes its
        // extras. A null target uses 0.
        int requestCode = tapTarget != null ? tapTarget.hashCode() : 0;
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (tapTarget != null) {
            // The target travels in the "open" extra; with no target, the app simply opens.
            intent.putExtra("open", tapTarget);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /** Posts the notification if POST_NOTIFICATIONS is granted; side-channel notifications
     *  are queued to the side channel and cancelled here. */
    public final void postNotification(int id, Notification notification) {
        // Without the permission the notification is dropped silently; nothing is queued or
        // retried.
        if (PermissionUtils.checkSelfPermission(this.context, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) return;
        NotificationManagerCompat.from(this.context).notify(id, notification);
    }

    /** Posts a tracker alert. Alarms and notices use different channels.
     *  Tapping opens the tracker in the app. */
    public final void showTrackerAlert(long resourceId, String title, String text, boolean isAlarm) {
        // The id comes from the tracker and the kind, e.g. resourceId 42 as an alarm hashes
        // "alert42true". A later alert of the same kind for that tracker replaces the earlier one,
        // and an alarm and a notice can show together.
        int id = ("alert" + resourceId + isAlarm).hashCode();
        // Alarms and notices go to different channels.
        String channel = isAlarm ? "tracker-alarms" : "tracker-notices";
        NotificationBuilder notification
                = new NotificationBuilder(this.context, channel);
        // Tapping opens the app with the target "tracker:42" for resource 42.
        notification.contentIntent = createPendingIntent("tracker:" + resourceId);
        notification.notification.icon = android.R.drawable.stat_notify_error;
        notification.title = NotificationBuilder.asCharSequence(title);
        notification.text = NotificationBuilder.asCharSequence(text);
        // The big-text style shows the full text when the notification is expanded, not just one
        // line.
        NotificationStyle s = new NotificationStyle((byte) 0);
        s.bigText = NotificationBuilder.asCharSequence(text);
        notification.setStyle(s);
        notification.category = isAlarm ? "alarm" : "status";
        // Alarms get maximum priority, notices the default one.
        notification.priority = isAlarm ? Notification.PRIORITY_MAX : Notification.PRIORITY_DEFAULT;
        // With auto-cancel, tapping the notification also dismisses it.
        notification.setFlags(Notification.FLAG_AUTO_CANCEL);
        postNotification(id, notification.build());
    }
}
