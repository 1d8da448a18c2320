/*
 * Re-exports Kotlin's EmptyCoroutineContext singleton, which adds no elements when combined with
 * another context.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context. */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
