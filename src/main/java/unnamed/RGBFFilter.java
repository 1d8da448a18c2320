package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The label renderer LabelParams re-invokes: the label's character in its colour. */
public final class RGBFFilter {
    private RGBFFilter() {}

    public static void render(long color, Character icon, ImageVector imageVector, float reference, Boolean isActive,
                              Composer composer, int changed, byte zoom) {
        if (icon != null) {
            Texts.text(String.valueOf(icon), null, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
    }
}
