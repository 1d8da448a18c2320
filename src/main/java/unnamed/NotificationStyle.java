/*
 * A big-text style whose text is a plain field, so it can be set at any time before the
 * notification is built.
 */
package unnamed;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/**
 * The expanded style of a notification. Kind 0, the only one the notifications use, is the
 * big-text style: bigText, set after construction, is the text shown when it is expanded.
 */
public final class NotificationStyle extends NotificationCompat.BigTextStyle {
    public final byte kind;
    public CharSequence bigText;

    public NotificationStyle(byte kind) {
        this.kind = kind;
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        // The field is read when the notification is built, so a text set after setStyle counts.
        bigText(this.bigText);
        // bigText is passed on first so the parent apply finds the text in place; a null field is
        // passed as null.
        super.apply(builder);
    }
}
