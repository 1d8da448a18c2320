/*
 * Mutable static cache that stays null until a caller builds and stores the icon.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached Filled.Landscape icon its screen builds. */
public final class SummitIcons {
    private SummitIcons() {}

    public static ImageVector cachedSummit;
}
