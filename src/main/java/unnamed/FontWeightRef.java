/*
 * Three shared FontWeight constants: regular is weight 400, medium is 500 and bold is 700, as the
 * Compose companion defines them.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights (FontWeight.Companion). */
public final class FontWeightRef {
    public static final FontWeight regular = FontWeight.Companion.getNormal();
    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight bold = FontWeight.Companion.getBold();
}
