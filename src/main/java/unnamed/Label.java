package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/** material3 Text as the screens call it; the default mask goes on to LoweredMaterial.text. */
public final class Label {
    private Label() {}

    public static void show(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                         long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                         TextStyle style, Composer composer, int changed, int changed1, int mask) {
        LoweredMaterial.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, style, mask, composer, 0, 0);
    }
}
