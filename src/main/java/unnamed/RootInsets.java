/*
 * Static Compose helpers: one remembers a scroll state, and the other applies it to a modifier as
 * vertical scrolling.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** ScrollKt: rememberScrollState and verticalScroll (default fling, not reversed). */
public final class RootInsets {
    private RootInsets() {}

    public static ScrollState rememberScroll(Composer composer) {
        // The remembered state starts at scroll offset 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier withScroll(Modifier modifier, ScrollState state, boolean enabled) {
        // When enabled is false, only user scrolling is blocked, and the state can still be
        // scrolled from code.
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
