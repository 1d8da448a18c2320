/*
 * Observes a lifecycle and unregisters itself on the first ON_CREATE it sees, ignoring every other
 * event. owner and kind are only stored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 0: the saved-state owner's one-shot observer, waiting for the owner to be created (its
 * saved state is restored by then) and then removing itself.
 */
public final class LifecycleAction implements LifecycleEventObserver {
    public final LifecycleBridge owner;
    public final byte kind;

    public LifecycleAction(LifecycleBridge owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // LifecycleRegistry allows removal during dispatch, so ON_CREATE reaches this observer
            // once and nothing follows it.
            source.getLifecycle().removeObserver(this);
        }
    }
}
