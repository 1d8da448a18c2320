/*
 * Lets callers fill notification fields by assignment and applies them all in build(), which then
 * leaves the rest to the compat builder. A value set earlier through the builder's own setters is
 * overwritten at build time by the matching field, even when that field is null or zero.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * NotificationCompat.Builder with the fields the app sets directly; build() hands them to the
 * real builder's setters.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {

    public CharSequence title;
    public CharSequence text;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public String category;
    public int priority;
    /** Carries the small icon. */
    public final Notification notification = new Notification();
    /**
     * This is the builder's own actions list, so adding to it adds actions to the notification.
     */
    public final ArrayList<NotificationCompat.Action> actions = mActions;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence asCharSequence(CharSequence cs) {
        // Text longer than the compat builder's limit is cut to that limit.
        return limitCharSequenceLength(cs);
    }

    /** Only Notification.FLAG_AUTO_CANCEL is ever set. */
    public void setFlags(int flags) {
        // Other bits are ignored, and a mask without FLAG_AUTO_CANCEL turns auto-cancel off.
        setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Override
    public Notification build() {
        // The small icon comes from notification.icon, which is 0 until a caller sets it.
        setSmallIcon(notification.icon);
        setContentTitle(title);
        setContentText(text);
        setSubText(subText);
        setContentIntent(contentIntent);
        setCategory(category);
        setPriority(priority);
        return super.build();
    }
}
