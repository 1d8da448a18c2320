/*
 * Expands a modifier's composed elements with the current composer and leaves plain elements as
 * they are. Call it only during composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Composer.materialize(modifier): the modifier with its composed parts resolved. */
public final class ComposedModifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
