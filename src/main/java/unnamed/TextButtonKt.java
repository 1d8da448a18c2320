/*
 * Passes a TextButton call on to LoweredComponents.textButton with the mask moved ahead of the
 * composer. The caller's changed flags are not passed on; 0 goes in their place.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 TextButton as the screens call it; the default mask goes on to LoweredComponents.textButton. */
public final class TextButtonKt {
    private TextButtonKt() {}

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                                  Function3 content, Composer composer, int changed, int mask) {
        LoweredComponents.textButton(onClick, modifier, enabled, shape, colors, content, mask, composer, 0);
    }
}
