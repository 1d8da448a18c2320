/*
 * instance is the ComposeUiNode.Companion object itself, read at class load, so it can be used
 * interchangeably with any other field holding it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (the layout node's constructor and setters), read before a node is emitted. */
public final class UiNodeCompanion {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private UiNodeCompanion() {
    }
}
