package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The scope a channelFlow or produce block runs in. */
typealias ProducerScopeRef = ProducerScope<Any?>
