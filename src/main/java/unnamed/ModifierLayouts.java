/*
 * Lets Java code attach a custom measure-and-place step to a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import kotlin.jvm.functions.Function3;

/** Modifier.layout: measures and places the content with the given block. */
public final class ModifierLayouts {
    private ModifierLayouts() {}

    public static Modifier withLayout(Modifier modifier, Function3 measure) {
        // The block receives the measure scope, the measurable content and the incoming
        // constraints, and must return the measure result that places it.
        return LayoutModifierKt.layout(modifier, measure);
    }
}
