/*
 * Hands out the filled close icon for dismissing, and keeps one shared slot for a location icon.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Close, and the cached Filled.LocationOn the sheet builds. */
public final class NavIcons {
    private NavIcons() {}

    /**
     * Null until a caller stores an icon here.
     */
    public static ImageVector locationOn;

    public static ImageVector getDismissIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
