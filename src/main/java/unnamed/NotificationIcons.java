/*
 * A shared slot for a notifications icon, null until a caller stores one.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached Filled.Notifications the sheet builds. */
public final class NotificationIcons {
    private NotificationIcons() {}

    public static ImageVector notifications;
}
