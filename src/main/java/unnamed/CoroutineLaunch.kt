/*
 * Kotlin-side bridges that run an untyped Function2 as a suspend block, either in a new coroutine
 * or in another context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** kotlinx.coroutines' launch (with its $default mask: bit 0 leaves the context empty) and withContext. */
object CoroutineLaunch {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<CoroutineScope, Any?, Any?>, mask: Int): Job {
        // A null context also counts as empty here. The unchecked cast works only when block is in
        // fact a suspend lambda taking the receiver and a continuation.
        @Suppress("UNCHECKED_CAST")
        return scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Suspends the caller, runs block in the given context merged with the caller's, and returns
     * the block's result.
     */
    suspend fun runIn(context: CoroutineContext, block: Function2<CoroutineScope, Any?, Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        return withContext(context, block as suspend CoroutineScope.() -> Any?)
    }
}
