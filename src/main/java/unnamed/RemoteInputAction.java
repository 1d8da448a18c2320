/*
 * Carries the settings of one notification reply field and turns them into an androidx RemoteInput
 * when asked.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.app.RemoteInput;

import java.util.Set;

/**
 * The free-text reply field of a notification action: its label, extras and the data types it
 * also accepts. The typed text comes back in the broadcast's remote-input results under KEY.
 */
public final class RemoteInputAction {
    /** The result key the reply text is stored under; QuickReplyReceiver reads it. */
    public static final String KEY = "reply_text";

    public final CharSequence label;
    public final Bundle extras;
    public final Set<String> allowedDataTypes;

    public RemoteInputAction(CharSequence label, Bundle extras, Set<String> allowedDataTypes) {
        this.label = label;
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    /** The platform's remote input, built when the notification is. */
    public final RemoteInput toRemoteInput() {
        // Every builder is keyed by KEY, so all reply fields built here store their text under the
        // same result key.
        RemoteInput.Builder builder = new RemoteInput.Builder(KEY).setLabel(label).addExtras(extras);
        // Each listed type is allowed alongside free text. An empty set adds none, and a null set
        // throws NullPointerException in this loop.
        for (String type : allowedDataTypes) {
            builder.setAllowDataType(type, true);
        }
        return builder.build();
    }
}
