package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The empty coroutine context.
 */
public final class Contexts {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    private Contexts() {
    }
}
