/*
 * Thin forwards to Compose's modifier helpers. materialize and the five other names that call it
 * all expand composed modifiers through materializeModifier with the given composer, so they share
 * the same result and rules. composed builds a modifier whose factory runs at that expansion.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/**
 * materializeModifier and composed, under the names the screens call.
 */
public final class RememberHelper {
    private RememberHelper() {
    }

    /**
     * Must run during composition with the current composer, because composed factories are
     * invoked in it and may use remember.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier applyModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier remember(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier rememberModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier rememberModifiers(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static Modifier composed(Modifier modifier, Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        // NoInspectorInfo means layout inspectors show no name or properties for modifiers built
        // here.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
