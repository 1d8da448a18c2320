package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

/** kotlinx.coroutines' scope helpers. */
object Scopes {
    @JvmStatic fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)
}
