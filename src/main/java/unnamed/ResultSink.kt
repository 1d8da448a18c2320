/*
 * Single-method sink, with a factory backed by a channel.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Where a signal goes without waiting; of(channel) offers each value to a channel (trySend). */
fun interface ResultSink {
    fun emit(value: Any?)

    companion object {
        @JvmStatic
        fun of(channel: Any?): ResultSink {
            @Suppress("UNCHECKED_CAST")
            val target = channel as SendChannel<Any?>
            // trySend never suspends. If the channel is full or closed, the value is dropped and
            // the failed send result is discarded.
            return ResultSink { target.trySend(it) }
        }
    }
}
