/*
 * The same monospace family as FontFamilies.monospace, typed here as the wider FontFamily.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** Font families of the screens: code text (addresses, keys) is set in monospace. */
public final class Fonts2 {
    public static final FontFamily CODE_FONT = FontFamily.Companion.getMonospace();
}
