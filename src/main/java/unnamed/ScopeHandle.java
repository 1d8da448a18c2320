/*
 * Wraps a fixed coroutine context as a CoroutineScope, so coroutines launched in it inherit that
 * context's elements. The context never changes after construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope a network radio session runs its reader and writer in. */
public final class ScopeHandle implements CoroutineScope {
    public final CoroutineContext context;

    public ScopeHandle(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
