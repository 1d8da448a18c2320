/*
 * Draws an icon from an ImageVector. The description, modifier, tint and mask go on to
 * LoweredMaterial.icon, while changed is not passed on and 0 goes in its place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon for an ImageVector; the default mask goes on to LoweredMaterial.icon. */
public final class tv0 {
    private tv0() {}

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
                         int changed, int mask) {
        LoweredMaterial.icon(imageVector, contentDescription, modifier, tint, mask, composer, 0);
    }
}
