/*
 * Gathers thin Java-callable wrappers over kotlinx.coroutines scope calls, plus a composition
 * local that carries the current map area.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

/** kotlinx.coroutines' scope helpers, and the map area in scope. */
object Scopes {
    /**
     * Cancels the scope's job and its children with the given cause; a null cause uses a default
     * CancellationException.
     */
    @JvmStatic fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    // coroutineScope { block(this) }
    suspend fun <R> withScope(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }

    /** The map area in scope for elevation nodes (TaskRunner kind 18); null outside one. */
    @JvmField val a: ProvidableCompositionLocal<Bounds?> = compositionLocalOf { null }
}
