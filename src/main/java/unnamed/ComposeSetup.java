package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * ComposeUiNode.Constructor, under the names the screens read.
 */
public final class ComposeSetup {
    public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> CONSTRUCTOR = NODE_FACTORY;
    public static final Function0<ComposeUiNode> NODE_CONSTRUCTOR = NODE_FACTORY;
    public static final Function0<ComposeUiNode> nodeFactory = NODE_FACTORY;
    public static final Function0<ComposeUiNode> X = NODE_FACTORY;
    public static final Function0<ComposeUiNode> START = NODE_FACTORY;

    private ComposeSetup() {
    }
}
