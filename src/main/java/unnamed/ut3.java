/*
 * Java entry points for two Material button styles: d draws a text button and c a filled button,
 * each around a content lambda that receives the row scope.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 TextButton (d) and Button (c). The calls leave out the parameters that were always
 * defaulted; their mask bits stay set, so they go in as null.
 */
public final class ut3 {
    private ut3() {}

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, Function3 content, Composer composer, int changed, int mask) {
        // The three nulls fill border, contentPadding and interactionSource.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer, changed, mask);
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int mask) {
        // Here border comes from the caller, and the two nulls fill contentPadding and
        // interactionSource. changed and mask pass through as given.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, mask);
    }
}
