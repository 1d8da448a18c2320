/*
 * Holds a single atomic reference, null at first, so concurrent callers can store a scope with
 * compareAndSet and need no lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The slot a lifecycle keeps its coroutine scope in: empty until the first scope is stored. */
public final class LifecycleCore {
    public final AtomicReference<Object> scopeRef = new AtomicReference<>(null);
}
