/*
 * Adapts Flow.collect to a call that takes its continuation as a plain last argument, so code
 * without suspend can drive it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// SharedFlow under the name the lowered coroutine code uses.
typealias SharedEventFlow = SharedFlow<Any?>

// Flow.collect as the lowered coroutine code calls it, with the continuation as the last argument.
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { collect(collector) }
    // Runs the block at once in the calling thread; if it suspends, COROUTINE_SUSPENDED is
    // returned and the continuation is resumed with the result later.
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
