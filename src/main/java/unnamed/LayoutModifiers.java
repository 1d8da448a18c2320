/*
 * Two modifiers for Java callers: a size-change callback and a fill-to-a-fraction-of-the-width
 * modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import kotlin.jvm.functions.Function1;

/** compose ui's Modifier.onSizeChanged: the callback gets the measured IntSize, boxed. */
public final class LayoutModifiers {
    private LayoutModifiers() {}

    public static Modifier withSizeCallback(Modifier modifier, Function1 onSizeChanged) {
        // The callback runs after layout whenever the measured size differs from the last one,
        // including the first measure.
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /** The whole width: the fraction apply fills by default. */
    public static final float DEFAULT = 1.0F;

    /** compose foundation's Modifier.fillMaxWidth(fraction). */
    public static Modifier apply(Modifier modifier, float fraction) {
        // Takes that fraction of the maximum width: 0.5 takes half, and DEFAULT fills all of it.
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
