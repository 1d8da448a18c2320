package unnamed

/** One observed state object and the channel it was read for. */
class ChannelSubscription(@JvmField val value: Any?, @JvmField val channel: ObservationScope?)
