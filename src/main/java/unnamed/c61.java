/*
 * Caches Compose UI's node constructor function in a static field that is read once, when the
 * class loads.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * X is ComposeUiNode.Constructor.
 */
public final class c61 {
    public static final Function0<ComposeUiNode> X = ComposeUiNode.Companion.getConstructor();

    private c61() {
    }
}
