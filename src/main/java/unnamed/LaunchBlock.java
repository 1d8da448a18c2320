/*
 * Coroutine body for a store. Invoking it ignores the scope and continuation and returns whatever
 * performSave returns, so the save runs inside invoke itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launched work on a saveable store (kind 0): writes the store's values out (performSave). */
public final class LaunchBlock implements Function2<Object, Continuation, Object> {
    public final Store store;
    public final byte kind;

    public LaunchBlock(Store store, Continuation completion, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Continuation continuation) {
        return store.performSave();
    }
}
