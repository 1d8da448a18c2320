package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle's LifecycleRegistry.ObserverWithState: an observer and the state it was last told. */
public final class ObserverWithState {
    public Lifecycle.State state;
    public final LifecycleEventObserver lifecycleObserver;

    public ObserverWithState(LifecycleEventObserver observer, Lifecycle.State initialState) {
        this.lifecycleObserver = observer;
        this.state = initialState;
    }

    public void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State newState = event.getTargetState();
        if (newState.compareTo(state) < 0) {
            state = newState;
        }
        lifecycleObserver.onStateChanged(owner, event);
        state = newState;
    }
}
