/*
 * Named FontWeight constants shared by screen text, several of them the same weight under
 * different names.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight constants of the screens' text (which weight each name stands for is read off its use). */
public final class TextWeight {
    private TextWeight() {}

    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight TITLE = FontWeight.Companion.getSemiBold();
    /**
     * HEADING and TITLE are both semibold, 600.
     */
    public static final FontWeight HEADING = FontWeight.Companion.getSemiBold();
    public static final FontWeight LABEL = FontWeight.Companion.getMedium();
    /**
     * LABEL and warning are both medium, 500.
     */
    public static final FontWeight warning = FontWeight.Companion.getMedium();
    // the three weights of material3's TypefaceTokens
    public static final FontWeight primary = FontWeight.Companion.getBold();
    /**
     * secondary is medium, 500, under the bold (700) primary.
     */
    public static final FontWeight secondary = FontWeight.Companion.getMedium();
    /**
     * tertiary is the normal weight, 400.
     */
    public static final FontWeight tertiary = FontWeight.Companion.getNormal();
}
