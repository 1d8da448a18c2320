/*
 * Draws a Compose Spacer or a material3 IconButton. The button entry reshapes the caller's changed
 * and default bit words so they line up with IconButton's parameters, which include a shape the
 * caller never supplies.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** SpacerKt.Spacer and material3 IconButton. */
public final class zt3 {
    private zt3() {}

    public static void c(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * The calls were built against an IconButton with a shape before its content (flag and mask
     * slot 5, content in slot 6); the shape is left to its default, so content stays in slot 6.
     */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
                         MutableInteractionSource interactionSource, Function2 content, Composer composer,
                         int changed, int mask) {
        // Keeps bit 0 and slots 0 to 4 (bits 1 to 15) and slot 6 (bits 19 to 21), and clears slot
        // 5 and everything above slot 6; for example 0x190004 becomes 0x180004, losing only the
        // 0x10000 that sat in slot 5.
        int changed2 = changed & 0xffff | (changed >> 19 & 7) << 19;
        // mask & 0x1f keeps the caller's default bits for the first five parameters, and 0x20 sets
        // bit 5 so IconButton uses its default for the null shape; bit 6 (content) and above are
        // dropped, so a mask of 0x06 becomes 0x26.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed2, mask & 0x1f | 0x20);
    }
}
