/*
 * One shared monospace generic family, read once from FontFamily.Companion when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;

/** Font families (FontFamily.Companion). */
public final class FontFamilies {
    public static final GenericFontFamily monospace = FontFamily.Companion.getMonospace();
}
