/*
 * Refreshes ref with a handle on whichever pinnable container the node currently sees, as a block
 * to re-run when that composition local changes. Each call replaces ref.value outright with a new
 * PinHandle or null, so nothing carries over from the previous call.
 */
package unnamed;

import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Read under observation for a focus node (kind 21: a PinnedFocusNode, 23: a DeviceBondHelper): puts
 * a PinHandle on the pinnable container around the node into ref (null when there is none).
 */
public final class TaggedAction implements Function0<Unit> {
    public final ValueRef ref;
    public final CompositionLocalConsumerModifierNode node;
    public final byte kind;

    public TaggedAction(ValueRef ref, CompositionLocalConsumerModifierNode node, byte kind) {
        this.ref = ref;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // currentValueOf reads the local at the node's place in the layout tree and needs the node
        // to be attached.
        PinnableContainer container = (PinnableContainer) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, PinnableContainerKt.getLocalPinnableContainer());
        ref.value = container != null ? new PinHandle(container) : null;
        return Unit.INSTANCE;
    }
}
