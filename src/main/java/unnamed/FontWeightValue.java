/*
 * A single bold (700) weight, the same value as FontWeights.BOLD and FontWeightRef.bold.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights (FontWeight.Companion). */
public final class FontWeightValue {
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
}
