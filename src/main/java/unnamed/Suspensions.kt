/*
 * Forwards unchanged to repeatOnLifecycle, which stays suspended until the lifecycle is destroyed,
 * so code after the call runs only then.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Lifecycle-bound suspension: repeatOnLifecycle runs block each time the lifecycle reaches state and cancels it below. */
object Suspensions {
    suspend fun repeatOnState(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        lifecycle.repeatOnLifecycle(state, block)
}
