/*
 * Records the values subscribed on a channel, keeping one value in a field and switching to a set
 * only when a second distinct value arrives; clear resets the channel, the value and the set.
 */
package unnamed

import androidx.collection.MutableScatterSet

/** A manager for one channel: its first subscription alone, then a set once there are more. */
class SingleChannelManager : SubscriptionManager() {
    @JvmField var channel: ObservationScope? = null
    @JvmField var subscription: Any? = null
    @JvmField var subscriptions: MutableScatterSet<Any>? = null

    override fun record(value: Any, channel: ObservationScope) {
        // Only the first channel is kept; later ones are ignored until clear.
        if (this.channel == null) {
            this.channel = channel
        }
        val set = subscriptions
        val single = subscription
        when {
            set != null -> set.add(value)
            single == null || single == value -> subscription = value
            else -> {
                // Recording a, a, b keeps a alone, then moves to the set {a, b}; once made, the
                // set takes every later value.
                subscriptions = MutableScatterSet<Any>().also { it.add(single); it.add(value) }
                subscription = null
            }
        }
    }

    override fun clear() {
        channel = null
        subscription = null
        subscriptions = null
    }
}
