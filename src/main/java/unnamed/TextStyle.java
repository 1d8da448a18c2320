/*
 * Two shared FontWeight constants, read once at class load: semibold (600) for headings and medium
 * (500) for subheadings.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight constants of the offline maps headings. */
public final class TextStyle {
    private TextStyle() {}

    public static final FontWeight heading = FontWeight.Companion.getSemiBold();
    public static final FontWeight subheading = FontWeight.Companion.getMedium();
}
