/*
 * Holds at most one pin on a container. release hands the held pin back and forgets it, so a later
 * acquire pins anew, and a release with no pin held does nothing.
 */
package unnamed;

import androidx.compose.ui.layout.PinnableContainer;

/**
 * A pin on the pinnable container around a focused node: acquire keeps the item composed while it
 * is scrolled away, release lets it go. Acquiring twice holds one pin.
 */
public final class PinHandle {
    public final PinnableContainer container;
    private PinnableContainer.PinnedHandle pinned;

    public PinHandle(PinnableContainer container) {
        this.container = container;
    }

    public final void acquire() {
        if (pinned == null) {
            pinned = container.pin();
        }
    }

    public final void release() {
        if (pinned != null) {
            pinned.release();
            pinned = null;
        }
    }
}
