/*
 * Gives Java callers click and semantics modifiers. The five-argument clickable goes to
 * ClickModifiers, while attach and the three-argument clickable both apply Modifier.semantics.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Modifier.clickable (as ClickModifiers.clickable) and Modifier.semantics, which R8 merged under one name. */
public final class Clickables {
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    /** Modifier.semantics without merging descendants: the handler sets the properties. */
    public static Modifier attach(Modifier modifier, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }

    /**
     * Despite its name, this overload adds semantics, not a click handler. Java chooses it over
     * the five-argument clickable by its argument list, and mergeDescendants true merges the
     * children's semantics into this node.
     */
    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
