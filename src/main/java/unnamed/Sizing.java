/*
 * Remembers a scroll state and attaches it as vertical scrolling.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's rememberScrollState() and Modifier.verticalScroll(state, enabled). */
public final class Sizing {
    private Sizing() {}

    public static ScrollState rememberScroll(Composer composer) {
        // Mask 1 lets foundation supply the initial position, 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean enabled) {
        // null keeps foundation's default fling, and false keeps scrolling unreversed.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
