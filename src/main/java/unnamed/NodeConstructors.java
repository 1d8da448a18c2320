/*
 * One layout-node constructor under three names, so each caller finds it by the name it uses; all
 * three fields hold the same object.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor: what composer.createNode makes for a layout. */
public final class NodeConstructors {
    private NodeConstructors() {}

    public static final Function0<ComposeUiNode> LAYOUT_NODE = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> layoutNode = LAYOUT_NODE;
    public static final Function0<ComposeUiNode> DEFAULT = LAYOUT_NODE;
}
