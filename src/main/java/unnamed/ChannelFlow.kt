@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

// kotlinx.coroutines' ChannelFlow, as the flow code casts it.
typealias ChannelFlow = kotlinx.coroutines.flow.internal.ChannelFlow<Any?>
