package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

/** kotlinx.coroutines' scope helpers. */
object Scopes {
    @JvmStatic fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    // coroutineScope { block(this) }
    suspend fun <R> withScope(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }
}
