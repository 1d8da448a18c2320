/*
 * Exposes three FontWeight values from TextWeight under style names, copied once when this class
 * is initialized.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public abstract class StyleDefaults {
    public static final FontWeight primaryStyle = TextWeight.primary;
    public static final FontWeight secondaryStyle = TextWeight.secondary;
    public static final FontWeight tertiaryStyle = TextWeight.tertiary;
}
