/*
 * Provides one shared coroutine scope whose context is empty, with no job or dispatcher in it.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class FallbackProvider implements CoroutineScope {
    public static final FallbackProvider INSTANCE = new FallbackProvider();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
