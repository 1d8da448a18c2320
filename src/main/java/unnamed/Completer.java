/*
 * Wraps a deferred; b returns true only for the first value it delivers, and later calls return
 * false and change nothing.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** Completes a waiter's deferred with the value its work produced (b), once. */
public final class Completer {
    public final CompletableDeferred deferred;

    public Completer(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    public final boolean b(Object value) {
        return deferred.complete(value);
    }
}
