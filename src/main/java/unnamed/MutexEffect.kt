package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * repeatOnLifecycle's run of its block: under the mutex, in a child scope (androidx.lifecycle's
 * RepeatOnLifecycle). Launched as the job's block.
 */
class MutexEffect(
    private val mutex: Mutex,
    private val block: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) } } }
            .startCoroutineUninterceptedOrReturn(completion)
}
