/*
 * The same layout-node constructor under two names; both fields hold one object, read once when
 * the class loads.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor: what composer.createNode makes for a layout. */
public final class NodeFactories {
    private NodeFactories() {}

    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> LAYOUT_NODE = CONSTRUCTOR;
}
