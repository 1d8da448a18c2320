/*
 * Runs flow collection and forwarding for code that holds suspend lambdas as plain function
 * objects or passes continuations by hand.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Flow.collect and FlowCollector.emitAll; emitAll takes its continuation as the last argument. */
object FlowUtils {
    suspend fun collectWith(flow: Flow<Any?>, action: Function2<Any?, Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Unit
        // Suspends until the flow completes. Any exception from the flow or from action reaches
        // the caller.
        flow.collect { block(it) }
    }

    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, flow: Flow<Any?>, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { collector.emitAll(flow) }
        // Starts the body directly on the calling thread. It returns COROUTINE_SUSPENDED if
        // emitAll suspends, otherwise emitAll's result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
