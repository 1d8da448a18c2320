/*
 * Returns Material's filled notifications vector. The abstract class holds no state and has only
 * this static method.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The trip card's "Ping" button icon: material's bell.
 */
public abstract class RequestFactory {
    public static final ImageVector create() {
        return NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
    }
}
