/*
 * Lets Java coroutine code forward every element of a channel into a collector. The suspend body
 * starts directly on the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow

/** FlowCollector.emitAll(channel); consume cancels the channel when emitting ends. Takes its continuation last. */
object FlowForwarding {
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>?, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? {
        // With receiveAsFlow, the channel stays open after emitting stops, so others can keep
        // receiving from it. consumeAsFlow cancels the channel and can be collected only once. A
        // null collector fails with NullPointerException at !!.
        val block: suspend () -> Any? = { collector!!.emitAll(if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()) }
        // Runs without dispatching. It returns COROUTINE_SUSPENDED if the body suspends, otherwise
        // the body's result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
