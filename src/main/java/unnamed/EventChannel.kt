package unnamed

import kotlinx.coroutines.channels.Channel

/** A coroutine Channel of any element. */
typealias EventChannel = Channel<Any?>
