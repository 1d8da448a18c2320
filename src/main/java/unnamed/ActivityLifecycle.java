package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * An activity's lifecycle with the slot its lifecycle coroutine scope is stored in. Observers and
 * the current state are the owner's own lifecycle's.
 */
public final class ActivityLifecycle extends Lifecycle {
    public final LifecycleCore lifecycle = new LifecycleCore();
    private final LifecycleOwner owner;

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        owner.getLifecycle().removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return owner.getLifecycle().getCurrentState();
    }
}
