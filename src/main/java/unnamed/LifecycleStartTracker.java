/*
 * A single volatile flag, so a write becomes visible to other threads at once.
 */
package unnamed;

/** Whether a lifecycle is started: set on ON_START, cleared on ON_STOP by MapViewLifecycleObserver. */
public final class LifecycleStartTracker {
    public volatile boolean started;
}
