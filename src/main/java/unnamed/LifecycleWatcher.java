/*
 * Calls onStart on every ON_START it receives, so the callback runs again after each stop and
 * restart; the other callbacks keep DefaultLifecycleObserver's empty defaults.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.functions.Function0;

/**
 * Watches a lifecycle (added as its observer by BackgroundTask once the lifecycle is initialized)
 * and runs onStart each time it starts.
 */
public final class LifecycleWatcher implements DefaultLifecycleObserver {
    /**
     * Only kept here; the watcher never adds itself to this registry.
     */
    public final LifecycleRegistry lifecycle;
    public final Function0 onStart;

    public LifecycleWatcher(LifecycleRegistry lifecycle, Function0 onStart) {
        this.lifecycle = lifecycle;
        this.onStart = onStart;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        onStart.invoke();
    }
}
