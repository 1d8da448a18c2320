package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A button's label text, sized by its config. */
public final class LabelKt {
    private LabelKt() {}

    public static void show(ButtonConfig config, String text, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        TextRenderer.text(text, modifier, color, TextUnits.sp(config.textSize), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
    }
}
