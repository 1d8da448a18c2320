package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

/** LifecycleEventObserver under the name its implementors use. */
public interface LifecycleEventListener extends LifecycleEventObserver {
}
