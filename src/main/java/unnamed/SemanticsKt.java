/*
 * Java-callable Modifier.semantics. When mergeDescendants is true, child semantics merge into this
 * node, and properties runs on the semantics receiver to set the node's values.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Modifier.semantics. */
public final class SemanticsKt {
    private SemanticsKt() {}

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
