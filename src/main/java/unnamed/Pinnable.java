/*
 * Wraps a PinnableContainer so that its pin is taken at most once and released at most once.
 */
package unnamed;

import androidx.compose.ui.layout.PinnableContainer;

/** A layout item that can be pinned while focused (FocusableNode): holds the pin it took until release. */
public final class Pinnable {
    public final PinnableContainer container;
    private PinnableContainer.PinnedHandle handle;

    public Pinnable(PinnableContainer container) {
        this.container = container;
    }

    public void pin() {
        // Calling pin() while already pinned does nothing, so this object never pins the container
        // twice.
        if (this.handle == null) {
            this.handle = this.container.pin();
        }
    }

    public void release() {
        if (this.handle != null) {
            this.handle.release();
            // Clearing the handle lets a later pin() take a fresh pin instead of returning early.
            this.handle = null;
        }
    }
}
