package unnamed;

/** An observer as the lifecycle registry keys it (androidx.lifecycle.LifecycleObserver). */
public interface ObserverKey extends androidx.lifecycle.LifecycleObserver {
}
