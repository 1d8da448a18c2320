/*
 * Adapts two material3 components to the argument lists the screens' calls use. toggle fills in
 * the Switch parameters the screens never pass and marks them in the mask. dropdown hands
 * everything to Menus.dropdownMenu.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** material3 Switch as the screens call it: the default mask says which of the rest are defaults. */
public final class Switches {
    private Switches() {}

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
                              Composer composer, int changed, int defaults) {
        // 8 and 64 are bits 3 and 6, the same zero-based positions at which null is passed, and
        // they are added whatever the caller sends: a mask of 4 goes on as 76.
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, defaults | 8 | 64);
    }

    /** The card's overflow menu: material3 DropdownMenu, closed through onDismissRequest. */
    public static void dropdown(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, long offset,
                                androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties,
                                androidx.compose.ui.graphics.Shape shape, long containerColor, float tonalElevation,
                                kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        // Every argument, changed included, goes through as it came, and there is no default mask,
        // so the caller supplies every value.
        Menus.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, content, composer, changed);
    }
}
