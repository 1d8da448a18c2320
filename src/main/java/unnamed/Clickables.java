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

    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
