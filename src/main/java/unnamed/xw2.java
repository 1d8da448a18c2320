/*
 * Draws a material3 Switch, passing the caller's checked state, change callback, modifier, enabled
 * flag and colours straight through in Switch's own parameter order.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** material3 Switch; the thumb content, always defaulted, is left out of the calls. */
public final class xw2 {
    private xw2() {}

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
                         Composer composer, int changed, int mask) {
        // Nulls fill the thumb-content and interaction-source slots, and the caller's changed and
        // default words pass through untouched, so their bit positions must follow this Switch's
        // parameter order.
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, mask);
    }
}
