/*
 * Focus-aware node that delegates to a FocusTracker and keeps a pinned handle. When
 * onDetachedFromFocus runs, it reads the current Pinnable into a holder. If the tracker reports
 * focus, it releases the previously stored handle, pins the new one and stores it.
 */
package unnamed;

public final class FocusableNode extends DelegatingNodeBase implements ObserverNode, FocusAwareNode {
    public Pinnable focusHandle;
    public final FocusTracker focusNode;

    public FocusableNode() {
        FocusTracker node = new FocusTracker(0,
                    new MapViewModelReference(
                            2, this,
                            FocusableNode.class, "onFocusStateChange",
                            "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0,
                            (byte) 0
                    )
                , 9);
        this.delegate(node);
        this.focusNode = node;
    }

    @Override
    public final void onDetachedFromFocus() {
        ObjectHolder holder = new ObjectHolder();
        LocaleIcons.observeReads(this, new ActionDispatcher(holder, this, (byte) 21));
        // The holder may stay null. In that case nothing new is pinned, but a previous handle is
        // still released while focused.
        Pinnable pinnable = (Pinnable) holder.value;
        if (this.focusNode.getState().isFocused()) {
            // The old handle is released before the new one is pinned, so at most one pin is held.
            // The same handle passed twice is released and then pinned again.
            Pinnable previous = this.focusHandle;
            if (previous != null) {
                previous.release();
            }
            if (pinnable != null) {
                pinnable.pin();
            }
            this.focusHandle = pinnable;
        }
    }
}
