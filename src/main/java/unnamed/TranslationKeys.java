/*
 * Caches two Compose semantics action keys as static constants, read from SemanticsActions once
 * when the class loads, so every caller uses the same key objects.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The semantics action a view translation response runs: SemanticsActions.SetTextSubstitution. */
public final class TranslationKeys {
    public static final SemanticsPropertyKey SET_TEXT = SemanticsActions.INSTANCE.getSetTextSubstitution();
    /** SemanticsActions.OnClick, for an element that sets its own click action. */
    public static final SemanticsPropertyKey b = SemanticsActions.INSTANCE.getOnClick();
}
