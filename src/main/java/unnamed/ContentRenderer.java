/*
 * Provides a content colour and a text style to a composable slot through
 * CompositionLocalProvider, so the slot's text and icons pick them up.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;

/** Shows content with a content color and a text style provided (EffectBlock's default type). */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    /**
     * color is a packed Color long; ColorValue.box turns it into the Color object the local
     * expects.
     */
    public static void render(long color, LabelStyle style, Function2 content, Composer composer, int changed) {
        ProvidedValue[] values = {
                ContentColorKt.getLocalContentColor().provides((Color) ColorValue.box(color)),
                TextKt.getLocalTextStyle().provides(style.style)
        };
        // The caller's changed flags are not forwarded; the provider is always given 0.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, 0);
    }
}
