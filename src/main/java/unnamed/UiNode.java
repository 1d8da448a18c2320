package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode's companion, and its Constructor (what composer.createNode makes for a layout). */
public final class UiNode {
    /**
     * Both fields come from ComposeUiNode's companion; FACTORY is its constructor function, which
     * makes a fresh layout node each time it is invoked.
     */
    private UiNode() {}

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final Function0<ComposeUiNode> FACTORY = ComposeUiNode.Companion.getConstructor();
}
