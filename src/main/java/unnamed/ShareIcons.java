/*
 * Returns the filled Share icon from a static call; the private constructor prevents instances.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Share. */
public final class ShareIcons {
    private ShareIcons() {}

    public static ImageVector shareIcon() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
