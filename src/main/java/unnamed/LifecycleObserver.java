package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

/** A lifecycle observer told of each event (androidx.lifecycle.LifecycleEventObserver). */
public interface LifecycleObserver extends LifecycleEventObserver {
}
