package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The expand, collapse and dismiss semantics actions. */
public final class ActionKeys {
    public static final SemanticsPropertyKey expand = SemanticsActions.INSTANCE.getExpand();
    public static final SemanticsPropertyKey collapse = SemanticsActions.INSTANCE.getCollapse();
    public static final SemanticsPropertyKey dismiss = SemanticsActions.INSTANCE.getDismiss();
}
