/*
 * Declares a collect that takes the collector and the continuation as plain arguments and returns
 * an untyped result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** A flow (kotlinx.coroutines' Flow) whose collect takes the continuation explicitly. */
interface CollectableFlow {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any?
}
