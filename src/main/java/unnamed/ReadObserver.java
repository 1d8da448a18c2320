/*
 * observe runs block right away and records the snapshot state it reads; a later change to any of
 * that state calls the node's onObservedReadsChanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import kotlin.jvm.functions.Function0;

/** compose ui's ObserverModifierNode.observeReads. */
public final class ReadObserver {
    public static <T extends Modifier.Node & ObserverModifierNode> void observe(T node, Function0 block) {
        ObserverModifierNodeKt.observeReads(node, block);
    }
}
