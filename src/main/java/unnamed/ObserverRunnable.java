/*
 * Runs deferred work that attaches a composition to a lifecycle: it casts target and argument,
 * then registers the composition as the lifecycle's observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Work posted to a view's thread. Kind 6: the WrappedComposition (target) starts observing the
 * lifecycle (argument), registering on the thread observers must be added on.
 */
public final class ObserverRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public ObserverRunnable(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WrappedComposition composition = (WrappedComposition) target;
        Lifecycle lifecycle = (Lifecycle) argument;
        // A composition disposed before this ran registers nothing.
        if (!composition.disposed && composition.lifecycle == null) {
            // lifecycle is set before addObserver, because addObserver can dispatch the current
            // lifecycle state to the composition straight away.
            composition.lifecycle = lifecycle;
            lifecycle.addObserver(composition);
        }
    }
}
