/*
 * Forwards a material3 button call to LoweredComponents.button with the same arguments, except
 * that the caller's mask moves ahead of the composer and the caller's changed bits are replaced by
 * 0, so Compose compares each argument itself.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 Button as the scan sheet calls it; the default mask goes on to LoweredComponents.button. */
public final class SheetKt {
    private SheetKt() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, Function3 content, Composer composer, int changed, int mask) {
        LoweredComponents.button(onClick, modifier, enabled, shape, colors, elevation, content, mask, composer, 0);
    }
}
