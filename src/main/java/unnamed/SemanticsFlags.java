/*
 * Exposes the click and long click action keys as constants, read once at class load, so a check
 * can test a node's configuration for either key.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The semantics actions that make a node interactive (AppSupport.isInteractive): a click or a long click. */
public final class SemanticsFlags {
    private SemanticsFlags() {}

    public static final SemanticsPropertyKey PRIMARY = SemanticsActions.INSTANCE.getOnClick();
    public static final SemanticsPropertyKey SECONDARY = SemanticsActions.INSTANCE.getOnLongClick();
}
