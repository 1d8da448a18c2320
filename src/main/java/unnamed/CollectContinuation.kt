/*
 * Stores the result of a resume where collect can read it, flags the label, then calls
 * BaseMeasurer.collect with itself as the continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // kotlin's ContinuationImpl and Result.value are internal
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * The continuation of BaseMeasurer.collect. A resume re-enters collect with the saved label; a
 * shared flow's collect never returns, so there it only rethrows and the collector is not used.
 */
class CollectContinuation(private val owner: BaseMeasurer, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing in Int.MIN_VALUE sets only the sign bit, so the saved label in the low bits
        // survives: for example, label 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        owner.collect(FlowCollector {}, this)
        // The value collect returns is discarded; this always reports COROUTINE_SUSPENDED.
        return COROUTINE_SUSPENDED
    }
}
