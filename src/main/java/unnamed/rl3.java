/*
 * The field starts null, and whoever builds the icon first stores it there for later reads.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The search icon, built on first use and kept here. */
public final class rl3 {
    private rl3() {}

    public static ImageVector f;
}
