/*
 * Gives Java code access to materializeModifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier: a node's modifier with its composed parts resolved. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Must run during composition with the current composer, because composed modifier
        // factories are called with that composition's locals.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
