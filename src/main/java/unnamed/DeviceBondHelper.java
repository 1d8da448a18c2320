/*
 * A Modifier.Node that tracks focus, a pin and focus interactions. The constructor wraps the
 * caller's focus callback so that each change first records the focused flag, which applySemantics
 * reports; refresh then invalidates semantics, but only while the node is attached.
 * onObservedReadsChanged swaps a held pin for one read again through ReadObserver. onDetach
 * releases the pin and closes any open focus interaction with an EndBinding. isAttached, pinHandle
 * and focusBinding are the state these steps share.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.CoroutineScope;

/**
 * A focusable node (MapViewModelReference kind 1 handles its focus changes): the callback told of
 * them, the pin held while focused, the holder it is laid out in, and the interaction source it
 * reports focus to (focusBinding: the focus interaction open now). Its semantics say whether it is
 * focused.
 */
public final class DeviceBondHelper extends Modifier.Node implements ObserverModifierNode, CompositionLocalConsumerModifierNode, SemanticsModifierNode {
    /**
     * Set by onAttach and cleared by onDetach; refresh does nothing while it is false.
     */
    public boolean isAttached;
    public Func1 onFocusChanged;
    /**
     * Null when nothing is pinned; onDetach and onObservedReadsChanged both release it before
     * replacing it.
     */
    public PinHandle pinHandle;
    public MapViewHolder viewHolder;
    public MutableInteractionSource interactions;
    /**
     * Non-null only while a focus interaction is open; onDetach ends it and sets it back to null.
     */
    public EmptyBinding focusBinding;
    /**
     * Written only by the wrapped callback and read only by applySemantics.
     */
    private boolean focused;

    public DeviceBondHelper(MutableInteractionSource interactions, Func1 onFocusChanged) {
        this.interactions = interactions;
        // The focus state is noted here first, then the caller's callback (if any) is told.
        this.onFocusChanged = focusedNow -> {
            // The wrapper casts its argument to Boolean, so it must always be called with a
            // Boolean or it throws ClassCastException.
            focused = (Boolean) focusedNow;
            // With no caller callback the wrapper still records the focus state and returns Unit.
            return onFocusChanged != null ? onFocusChanged.invoke(focusedNow) : kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Exposes the node's own coroutine scope to code outside the node.
     */
    public final CoroutineScope getScope() {
        return getCoroutineScope();
    }

    /** Shows the focused state noted by onFocusChanged in the node's semantics. */
    public final void refresh() {
        if (isAttached) {
            SemanticsModifierNodeKt.invalidateSemantics(this);
        }
    }

    public final void emit(MutableInteractionSource source, Interaction interaction) {
        // tryEmit does not suspend, and its boolean result is dropped.
        source.tryEmit(interaction);
    }

    @Override
    public final void onAttach() {
        isAttached = true;
    }

    @Override
    public final void onDetach() {
        isAttached = false;
        // The pin is released before the reference is cleared, so a detached node leaves nothing
        // pinned.
        if (pinHandle != null) {
            pinHandle.release();
            pinHandle = null;
        }
        // An open focus interaction gets its matching end, so the source does not go on reporting
        // focus for a node that is gone.
        if (interactions != null && focusBinding != null) {
            emit(interactions, new EndBinding(focusBinding));
            focusBinding = null;
        }
    }

    /** The pinnable container changed while pinned: move the pin to the new one. */
    @Override
    public final void onObservedReadsChanged() {
        // With no pin held there is nothing to move, so a change is ignored.
        PinHandle held = pinHandle;
        if (held == null) {
            return;
        }
        // The pin is read through ReadObserver.observe with a TaggedAction that stores it in ref;
        // it may come back null.
        ValueRef ref = new ValueRef();
        ReadObserver.observe(this, new TaggedAction(ref, this, (byte) 23));
        PinHandle next = (PinHandle) ref.value;
        // The old pin is released before the new one is acquired, so at most one is held
        // afterwards, and a null result leaves nothing pinned.
        held.release();
        if (next != null) {
            next.acquire();
        }
        pinHandle = next;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        // Reports the flag last recorded by the wrapped callback; refresh must run after a change
        // for the new value to show.
        SemanticsPropertiesKt.setFocused(receiver, focused);
    }
}
