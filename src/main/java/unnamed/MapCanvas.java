/*
 * Supplies two composable slot bodies. draw runs its content with a content colour and a text
 * style provided through composition locals, and render runs its content directly in the caller's
 * composition.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.functions.Function2;

/** The map canvas's slots: content under a content colour and label style (EffectBlock), and a map control (ComposeWrapper). */
public final class MapCanvas {
    private MapCanvas() {}

    public static void draw(long color, LabelStyle style, Function2 content, Composer composer, int changed) {
        // The long colour is boxed into a Color for LocalContentColor, and the label style's
        // TextStyle goes to LocalTextStyle; children read both unless they set their own.
        ProvidedValue[] values = {
                ContentColorKt.getLocalContentColor().provides((Color) ColorValue.box(color)),
                TextKt.getLocalTextStyle().provides(style.style)
        };
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, 0);
    }

    public static void render(Callback onClick, Modifier modifier, RequestFactory2 shape, long containerColor, long contentColor,
                              ComposeStyle style, ComposableLambda content, Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
