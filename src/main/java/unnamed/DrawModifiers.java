/*
 * Gives Java a static entry to Compose's drawBehind, which runs onDraw behind the modified content
 * each time it draws.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.drawBehind(onDraw). */
public final class DrawModifiers {
    public static Modifier drawBehind(Modifier modifier, Function1 onDraw) {
        return DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
