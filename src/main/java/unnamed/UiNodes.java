/*
 * COMPANION is the same object as ComposeUiNode.Companion, held here so Java callers can reach it
 * as a field.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, which the lowered layout calls touch. */
public final class UiNodes {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodes() {}
}
