package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function0;

/**
 * Semantics action key that the merged setters write directly.
 */
public final class Keys2 {
    public static final SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> wrapperKey = SemanticsActions.INSTANCE.getDismiss();

    private Keys2() {
    }
}
