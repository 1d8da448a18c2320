/*
 * Holds bold, medium and semibold weights. Each upper-case name has a lower-case twin with an
 * equal value, and STRONG and strong are semibold (600), not bold.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights (FontWeight.Companion). */
public final class FontWeights {
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight MEDIUM = FontWeight.Companion.getMedium();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight STRONG = FontWeight.Companion.getSemiBold();
    public static final FontWeight strong = FontWeight.Companion.getSemiBold();
}
