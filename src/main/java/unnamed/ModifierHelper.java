/*
 * Makes the same scroll-state and verticalScroll calls as ModifierFactory under other names.
 * densityOf returns a ScrollState starting at 0, and clipToBounds applies vertical scrolling.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ScrollKt: the remembered ScrollState and verticalScroll of the offline maps column. */
public final class ModifierHelper {
    private ModifierHelper() {}

    public static ScrollState densityOf(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier clipToBounds(Modifier modifier, ScrollState state, boolean enabled) {
        // Uses the default fling and no reverse scrolling; enabled only gates scrolling by touch.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
