/*
 * Batches focus invalidations. Callers add nodes to one of two sets, and the first addition since
 * the last pass schedules a single pass through the scheduler. Further additions before that pass
 * only join the sets. Both sets start with capacity 0 and grow as nodes arrive.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The focus nodes invalidated since the last pass: focus targets whose state must be worked out
 * again and focus-event listeners to tell. The first invalidation hands one pass
 * (RadioActionInvoker kind 2, invalidateNodes) to the scheduler; the pass clears the sets and the
 * scheduled flag.
 */
public final class FocusInvalidation {
    public final FocusOwner owner;
    public final Function1<Function0<Object>, Unit> scheduler;
    public final MutableScatterSet targetNodes = new MutableScatterSet(0);
    public final MutableScatterSet eventNodes = new MutableScatterSet(0);
    /**
     * Stays true until the pass clears it, so every invalidation made in the meantime shares one
     * pass.
     */
    public boolean scheduled;

    public FocusInvalidation(FocusOwner owner, Function1<Function0<Object>, Unit> scheduler) {
        this.owner = owner;
        this.scheduler = scheduler;
    }

    public void invalidateTarget(FocusTargetNode node) {
        // The set ignores duplicates, so a node invalidated twice before the pass is handled once.
        targetNodes.add(node);
        schedule();
    }

    public void invalidateListener(FocusEventModifierNode node) {
        eventNodes.add(node);
        schedule();
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            // The flag is set before the handoff, so a scheduler that calls back into an
            // invalidation at once does not schedule a second pass. The invoker is built with this
            // object, the name invalidateNodes and the descriptor ()V, so that method must keep
            // this name and its no-argument void signature.
            scheduler.invoke(new RadioActionInvoker(0, this, FocusInvalidation.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 2));
        }
    }
}
