/*
 * Wraps a receive channel's iterator so hasNext can be called from code that passes continuations
 * by hand.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel

/** A channel's ChannelIterator; hasNext takes its continuation as the last argument. */
class ChannelCursor(channel: ReceiveChannel<Any?>) {
    private val iterator = channel.iterator()

    fun hasNext(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { iterator.hasNext() }
        // Returns the boolean at once, or COROUTINE_SUSPENDED and later resumes the given
        // continuation with the result.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * Call next only after hasNext has returned true, as ChannelIterator requires.
     */
    fun next(): Any? = iterator.next()
}
