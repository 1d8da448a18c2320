package unnamed;

import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;

import kotlin.coroutines.Continuation;

/**
 * Work launched for a node; kind picks the body: 2: the focused node (owner) is brought into
 * view. Kinds not launched with a body here fail loudly.
 */
public final class BackgroundTaskCoroutine implements BinaryCallback {
    public final Object owner;
    public final byte kind;

    public BackgroundTaskCoroutine(Object owner, Continuation completion, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 2:
                return BringIntoViewModifierNodeKt.bringIntoView((DeviceBondHelper) owner, null, (Continuation) continuation);
            default:
                throw new IllegalStateException("BackgroundTaskCoroutine kind " + kind + " is not launched here");
        }
    }
}
