package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily.Monospace, for the distance labels. */
public final class dx2 {
    private dx2() {}

    public static final FontFamily c = FontFamily.Companion.getMonospace();
}
