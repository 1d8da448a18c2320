/*
 * Extends LifecycleRegistry with a short add-observer method. The owner argument is cast, so
 * anything other than a LifecycleOwner throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A lifecycle registry for an owner (androidx.lifecycle.LifecycleRegistry); a(observer) adds an
 * observer. The owner must be a LifecycleOwner; enforceMainThread is the registry's own check,
 * which the public constructor always makes.
 */
public class LifecycleTracker extends LifecycleRegistry {
    public LifecycleTracker(Object owner, boolean enforceMainThread) {
        super((LifecycleOwner) owner);
    }

    public final void a(LifecycleObserver observer) {
        // The registry brings a newly added observer up to its current state right away.
        addObserver(observer);
    }
}
