/*
 * A Compose modifier node that holds at most one PinHandle. onDetach drops the handle. When
 * observed reads change, onObservedReadsChanged reads the current handle again and swaps the held
 * pin for it. isAttached is plain public state mirroring the attach callbacks.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;

/**
 * A focus target that pins its item while focused (MapViewModelReference kind 0 takes and drops
 * the pin); isAttached follows the node's attach state, and detaching drops the pin.
 */
public final class PinnedFocusNode extends Modifier.Node implements ObserverModifierNode, CompositionLocalConsumerModifierNode {
    public boolean isAttached;
    public PinHandle pinHandle;

    @Override
    public final void onAttach() {
        isAttached = true;
    }

    @Override
    public final void onDetach() {
        isAttached = false;
        if (pinHandle != null) {
            pinHandle.release();
            // Nulling the handle makes any later onObservedReadsChanged return early until a new
            // handle is set.
            pinHandle = null;
        }
    }

    /** The pinnable container changed while pinned: move the pin to the new one. */
    @Override
    public final void onObservedReadsChanged() {
        PinHandle held = pinHandle;
        // Nothing is pinned, so there is no pin to move.
        if (held == null) {
            return;
        }
        ValueRef ref = new ValueRef();
        // The action run under ReadObserver.observe leaves the current handle, or null, in
        // ref.value.
        ReadObserver.observe(this, new TaggedAction(ref, this, (byte) 21));
        PinHandle next = (PinHandle) ref.value;
        // The old pin is released before the new one is acquired. A null result leaves the node
        // unpinned.
        held.release();
        if (next != null) {
            next.acquire();
        }
        pinHandle = next;
    }
}
