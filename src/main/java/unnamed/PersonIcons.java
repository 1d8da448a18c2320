/*
 * A single static slot that stays null until the legend stores its icon there.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached person icon the legend builds. */
public final class PersonIcons {
    private PersonIcons() {}

    public static ImageVector cachedIcon;
}
