/*
 * Thin entry point for the group screen's dropdown menus. dropdownMenu forwards every argument
 * unchanged to LoweredMenu.dropdownMenu except the changed flags, which go on as 0 whatever the
 * caller passes.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 DropdownMenu as the group screen calls it (no default mask); goes on to LoweredMenu. */
public final class Menus {
    private Menus() {}

    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
                                    ScrollState scrollState, PopupProperties properties, Shape shape, long containerColor,
                                    float tonalElevation, Function3 content, Composer composer, int changed) {
        LoweredMenu.dropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, content, composer, 0);
    }
}
