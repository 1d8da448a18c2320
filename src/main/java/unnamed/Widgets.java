/*
 * Static wrappers that forward to Compose's Spacer and material3's IconButton. Each passes its own
 * changed value rather than the caller's, so Compose treats the arguments as unknown.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** foundation's Spacer (composer first) and material3's IconButton, lowered. */
public final class Widgets {
    private Widgets() {}

    public static void spacer(Composer composer, Modifier modifier) {
        // A changed value of 0 gives Compose no stability facts about modifier.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // The caller's changed value is ignored. Of defaults, only bits 1-4 (mask 30) survive, and
        // bit 5 (0x20) is added so the null argument at that position takes its default. For
        // example, defaults 31 becomes 30 | 32 = 62.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, 0, defaults & 30 | 0x20);
    }
}
