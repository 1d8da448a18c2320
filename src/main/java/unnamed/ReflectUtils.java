/*
 * Looks up a composition local's value at a modifier node, but only for nodes that can consume
 * composition locals.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** Reads a composition local's current value at a modifier node (b). */
public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Object b(Object node, Object local) {
        // Any other node, null included, gives null instead of failing the cast; the local
        // argument is still cast and must be a CompositionLocal.
        if (!(node instanceof CompositionLocalConsumerModifierNode)) {
            return null;
        }
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, (CompositionLocal) local);
    }
}
