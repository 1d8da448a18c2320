package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;

/** compose ui's Modifier.onSizeChanged: the callback gets the measured IntSize, boxed. */
public final class LayoutModifiers {
    private LayoutModifiers() {}

    public static Modifier withSizeCallback(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
