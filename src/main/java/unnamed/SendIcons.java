/*
 * Returns the auto-mirrored filled send icon, which Compose flips in right-to-left layouts.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.AutoMirrored.Filled.Send. */
public final class SendIcons {
    private SendIcons() {}

    public static ImageVector sendIcon() {
        return SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
