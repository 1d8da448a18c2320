package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion's weights that the screens use. */
public final class vl0 {
    private vl0() {}

    public static final FontWeight h = FontWeight.Companion.getNormal();
    public static final FontWeight j = FontWeight.Companion.getSemiBold();
    public static final FontWeight k = FontWeight.Companion.getBold();
}
