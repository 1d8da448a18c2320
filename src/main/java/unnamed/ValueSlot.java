/*
 * Continuation with an empty context that captures a resumed result instead of forwarding it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ValueSlot implements Continuation {
    public Continuation delegate;
    public ElementReader owner;
    public Object value;

    @Override
    public final CoroutineContext getContext() {
        return Contexts.EMPTY;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate = null;
        this.value = obj;
    }
}
