/*
 * Gives Java a fixed code-box modifier and a Surface call. The call forwards to
 * LoweredComponents.surface with the same arguments, mask moved ahead of the composer, and a
 * trailing 0.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** material3 Surface as the sheet calls it; the default mask goes on to LoweredComponents.surface. */
public final class Surfaces {
    private Surfaces() {}

    /** The AI helper sheet's code boxes: a light grey rounded background with room around the text. */
    public static Modifier codeModifier() {
        // The padding is chained after the background; swapping the two calls would change whether
        // the color covers the padded area.
        return Paddings.padding(Backgrounds.background(Modifier.Companion, ColorKt.Color(0xFFEEEEEEL), Shapes.rounded(6.0F)), 8.0F);
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                               Function2 content, Composer composer, int changed, int mask) {
        LoweredComponents.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, mask, composer, 0);
    }
}
