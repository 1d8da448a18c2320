package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 IconButton, AssistChip and FilterChip and foundation's Spacer, lowered. The callers pass
 * only the click, the content and the selection; every other parameter takes its default.
 */
public final class Controls {
    private Controls() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, null, content, composer, 0, defaults & 30 | 0x20);
    }

    public static void button(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Composer composer, int changed, int defaults) {
        ChipKt.AssistChip(onClick, label, modifier, enabled, null, null, null, null, null, (androidx.compose.foundation.BorderStroke) null,
                null, composer, 0, 0, defaults);
    }

    public static void choice(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Composer composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, onClick, label, modifier, enabled, null, null, null, null, null, null, null,
                composer, 0, 0, defaults);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
