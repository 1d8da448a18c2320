/*
 * Immutable bundle of four optional font attributes for one span.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

/** The font attributes of a text span; null fields take the defaults. */
public final class TextSpec {
    public final FontFamily fontFamily;
    public final FontWeight weight;
    public final FontStyle style;
    public final FontSynthesis stretch;

    /**
     * Each attribute is stored as given, null included. Turning nulls into defaults is left to
     * whoever reads these fields.
     */
    public TextSpec(FontFamily fontFamily, FontWeight weight, FontStyle style, FontSynthesis stretch) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.stretch = stretch;
    }
}
