/*
 * Adds padding for one kind of system bar to a modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Padding for the status bars or the navigation bars (statusBarsPadding, navigationBarsPadding). */
public final class IntrinsicSizeModifierHelper {
    public static final int STATUS_BARS = 0;
    public static final int NAVIGATION_BARS = 1;

    public static Modifier apply(Modifier modifier, int bars) {
        // Only 0 selects the status bars; any other int, not just 1, gives navigation bars
        // padding.
        return bars == STATUS_BARS ? WindowInsetsPadding_androidKt.statusBarsPadding(modifier)
                : WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
