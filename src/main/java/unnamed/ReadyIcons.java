/*
 * Holds one ImageVector, null until it is first assigned, shared by every caller.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached Filled.Checklist icon its screen builds. */
public final class ReadyIcons {
    private ReadyIcons() {}

    public static ImageVector checklist;
}
