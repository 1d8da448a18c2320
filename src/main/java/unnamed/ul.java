/*
 * Static cache for a recording icon; the field is null until the first builder stores it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached Icons.Filled.FiberManualRecord under its R8 name: built once by the recording banner. */
public final class ul {
    public static ImageVector b;

    private ul() {
    }
}
