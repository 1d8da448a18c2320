/*
 * Tracks one observed channel at a time. beginObserving overwrites any earlier channel and
 * endObserving clears to null, so the calls do not nest.
 */
package unnamed

/** Records the state objects read while a channel is observed, by channel. */
abstract class SubscriptionManager {
    // the channel between beginObserving and endObserving
    @JvmField var observing: ObservationScope? = null

    abstract fun record(value: Any, channel: ObservationScope)

    abstract fun clear()

    /**
     * Each call builds a new lambda bound to channel.
     */
    fun observerFor(channel: ObservationScope): (Any) -> Unit = { record(it, channel) }

    fun beginObserving(channel: ObservationScope) {
        observing = channel
    }

    fun endObserving() {
        observing = null
    }
}
