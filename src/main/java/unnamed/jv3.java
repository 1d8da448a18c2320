/*
 * Expands composed modifier elements through the composer and returns the resolved modifier chain
 * for Java layout code.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * d is materializeModifier.
 */
public final class jv3 {
    private jv3() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
