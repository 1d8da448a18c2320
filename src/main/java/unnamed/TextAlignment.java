/*
 * One shared FontWeight constant, read once when the class is initialised.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The font weight NorthButtonContent gives its "N" label (FontWeight.Companion). */
public final class TextAlignment {
    public static final FontWeight DEFAULT = FontWeight.Companion.getBold();
}
