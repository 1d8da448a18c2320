/*
 * Aliases give other names to the same types, so values typed as l30, ti0, fu1, bw0 and the rest
 * mix freely with the library types.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

// Library types under their R8 names, for the Kotlin files that use them.
typealias l30 = CoroutineContext
typealias ti0 = kotlinx.coroutines.flow.Flow<Any?>
typealias fu1 = MutatePriority
/**
 * Priority and fu1 name the same MutatePriority, so a value of one passes wherever the other is
 * expected.
 */
typealias Priority = MutatePriority
typealias bw0 = ImageVector
typealias PairValue = Pair<Any?, Any?>
typealias ChannelRef = Channel<Any?>
typealias ReceiveChannelRef = ReceiveChannel<Any?>
