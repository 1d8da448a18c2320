/*
 * Gives Java callers the filled Share icon through one static call; no instances can be made.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Share. */
public final class ShareIcon {
    private ShareIcon() {}

    public static ImageVector get() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }
}
