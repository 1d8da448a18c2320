/*
 * Routes the screens' text and icon calls to LoweredMaterial. Each keeps its values in order,
 * moves the mask ahead of the composer and passes 0 in place of the caller's changed flags. The
 * overload named Text that takes an ImageVector goes to LoweredMaterial.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** material3 Text and Icon as the screens call them; the default masks go on to LoweredMaterial. */
public final class TextComposables {
    private TextComposables() {}

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            TextStyle style, Composer composer, int changed, int changed1, int mask) {
        LoweredMaterial.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, mask, composer, 0, 0);
    }

    public static void Text(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        // tint goes on as a packed colour long, and changed stops here as it does in text.
        LoweredMaterial.icon(icon, contentDescription, modifier, tint, mask, composer, 0);
    }
}
