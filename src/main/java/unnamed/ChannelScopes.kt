/*
 * Serialises blocks that send on one channel. runBlock takes the scope's Mutex, runs the block
 * with the current continuation, and releases the lock when the block completes or throws.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A channel's sending side with a lock, so the blocks run on it one at a time and their sends don't interleave. */
class ChannelScope(@JvmField val channel: SendChannel<Any?>) {
    @JvmField val lock = Mutex()
}

object ChannelScopes {
    /** Runs block (a suspend block with no arguments, as a Func1 taking the continuation) under the scope's lock. */
    @JvmStatic
    suspend fun runBlock(scope: ChannelScope, block: Func1): Any? = scope.lock.withLock {
        // The block returns a result, or it returns COROUTINE_SUSPENDED and resumes the
        // continuation later, and the lock stays held until then.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
    }
}
