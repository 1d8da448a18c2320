/*
 * Builds a notification action whose extras and reply fields come from this object: the super
 * constructor gets only icon, title and intent, and the overridden getters supply the rest when
 * the notification is built.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;

/**
 * A notification action with extras and reply fields, as NotificationCompat.Builder's actions list
 * holds it; the builder reads the extras and remote inputs through the getters.
 */
public final class NotificationAction extends NotificationCompat.Action {
    public final Bundle extras;
    public final RemoteInputAction[] remoteInputs;

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInputAction[] remoteInputs) {
        super(icon, title, intent);
        // A null Bundle becomes an empty one, so getExtras never returns null.
        this.extras = extras != null ? extras : new Bundle();
        this.remoteInputs = remoteInputs;
    }

    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public RemoteInput[] getRemoteInputs() {
        // Null when there are no reply fields, as the platform expects.
        if (remoteInputs == null) {
            return null;
        }
        RemoteInput[] inputs = new RemoteInput[remoteInputs.length];
        for (int i = 0; i < inputs.length; i++) {
            // A new array is made on every call, one RemoteInput per reply field, in the same
            // order.
            inputs[i] = remoteInputs[i].toRemoteInput();
        }
        return inputs;
    }

    @Override
    public boolean getAllowGeneratedReplies() {
        // Always true, so the system may offer generated replies on every action.
        return true;
    }

    @Override
    public int getSemanticAction() {
        // Any non-null array, even an empty one, marks the action as a reply.
        return remoteInputs != null ? SEMANTIC_ACTION_REPLY : SEMANTIC_ACTION_NONE;
    }
}
