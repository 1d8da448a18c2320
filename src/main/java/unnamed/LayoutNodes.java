/*
 * Both constants hold the same node constructor function, read once when the class loads. layout
 * emits a Spacer with changed flags 0, so its size and drawing come only from the modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor, and foundation's Spacer: an empty layout that only its modifier sizes and draws (Canvas lays out through it). */
public final class LayoutNodes {
    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> FACTORY = ComposeUiNode.Companion.getConstructor();

    public static void layout(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
