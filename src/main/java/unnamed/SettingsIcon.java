/*
 * Gives Java callers the filled Settings icon through one static call; the private constructor
 * blocks instances.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Settings. */
public final class SettingsIcon {
    private SettingsIcon() {}

    public static ImageVector get() {
        return SettingsKt.getSettings(Icons.Filled.INSTANCE);
    }
}
