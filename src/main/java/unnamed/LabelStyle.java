package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A text style as EffectBlock hands it to its content (the label style of a StyleSet). */
public final class LabelStyle {
    public final TextStyle style;

    public LabelStyle(TextStyle style) {
        this.style = style;
    }
}
