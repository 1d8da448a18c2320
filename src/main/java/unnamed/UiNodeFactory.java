/*
 * CONSTRUCTOR is read once from the companion; each time it is invoked it builds a new layout
 * node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor: what composer.createNode makes for a layout. */
public final class UiNodeFactory {
    private UiNodeFactory() {}

    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
}
