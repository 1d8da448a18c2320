/*
 * A stateless static forwarder; the composer and the changed and defaults masks pass straight
 * through to DropdownMenuItem.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** material3 DropdownMenuItem as the menus call it (no trailing icon or interaction source of their own). */
public final class ItemViews {
    private ItemViews() {}

    public static void item(Function2 text, Supplier onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
                            MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        // The two nulls fill the trailing icon and interaction source slots; the defaults mask
        // tells DropdownMenuItem which other arguments to replace with its own defaults.
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, enabled, colors, contentPadding, null,
                composer, changed, defaults);
    }
}
