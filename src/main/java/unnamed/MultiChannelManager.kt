/*
 * Keeps, for each channel, the set of values recorded for it. record files a value at once, while
 * flush files every queued subscription and then empties the queue.
 */
package unnamed

import androidx.collection.MutableScatterSet

/** A manager for several channels: subscriptions wait in pending until flush files them by channel. */
class MultiChannelManager : SubscriptionManager() {
    @JvmField val pending = ArrayList<ChannelSubscription>()
    private val byChannel = HashMap<ObservationScope, MutableScatterSet<Any>>()

    override fun record(value: Any, channel: ObservationScope) {
        // A channel gets its own set on first use, and the same value recorded twice in one
        // channel is kept once.
        byChannel.getOrPut(channel) { MutableScatterSet() }.add(value)
    }

    fun flush() {
        for (subscription in pending) {
            // A subscription missing its value or its channel is skipped, and it is dropped when
            // pending is cleared.
            val value = subscription.value ?: continue
            val channel = subscription.channel ?: continue
            byChannel.getOrPut(channel) { MutableScatterSet() }.add(value)
        }
        pending.clear()
    }

    override fun clear() {
        // Empties both the queue and the filed sets.
        pending.clear()
        byChannel.clear()
    }
}
