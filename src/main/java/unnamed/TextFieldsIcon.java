/*
 * Holds a single static ImageVector slot, which stays null until a caller stores the built icon
 * there.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cached Filled.TextFields icon its screen builds. */
public final class TextFieldsIcon {
    private TextFieldsIcon() {}

    public static ImageVector cached;
}
