/*
 * Process-wide singleton that exposes a LifecycleTracker bound to itself, together with start and
 * resume counters, first-start and first-resume flags, a Handler and a DelayedPauseRunnable built
 * around this owner.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleOwner implements LifecycleProvider {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean isFirstStart = true;
    public boolean isFirstResume = true;
    public final LifecycleTracker registry = new LifecycleTracker(this, true);
    public final DelayedPauseRunnable delayedPauseRunnable = new DelayedPauseRunnable(this, (byte) 10);

    @Override
    public final LifecycleTracker getLifecycle() {
        return this.registry;
    }
}
