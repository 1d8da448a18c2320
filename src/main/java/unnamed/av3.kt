/*
 * Runs combineTransform over the given flows inside the caller's continuation. Each time any flow
 * emits, transform receives the newest value of every flow, in the flows' order, and can emit to
 * collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * kotlinx.coroutines' combineInternal under its R8 name, as the lowered combine calls it with its
 * continuation first: d = collect into collector what transform makes of each latest-values array
 * of flows. The internal function isn't callable, so it goes through the public combineTransform.
 */
object av3 {
    @JvmStatic
    fun d(
        completion: Continuation<Any?>, collector: FlowCollector<Any?>,
        transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit, flows: Array<Flow<*>>,
    ): Any? {
        // The flows arrive as Flow<*> and are cast to Flow<Any?> only to fit combineTransform's
        // signature.
        @Suppress("UNCHECKED_CAST")
        val block: suspend () -> Unit = {
            combineTransform<Any?, Any?>(flows.asList() as List<Flow<Any?>>) { transform(it) }.collect(collector)
        }
        // The block starts on the current thread with no dispatch. If collection suspends, the
        // call returns COROUTINE_SUSPENDED and completion is resumed later; otherwise it returns
        // the block's result directly.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
