/*
 * Gives Java callers snapshotFlow as a static function that takes the producer block.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** A block read in a snapshot (the producer of snapshotFlow). */
typealias ValueProducer = () -> Any?

/** snapshotFlow: the block's value, emitted again whenever a state it read changes. */
object SnapshotFlows {
    // The !! makes a null block throw NullPointerException before any flow is built.
    @JvmStatic fun fromSnapshot(block: ValueProducer?): Flow<Any?> = snapshotFlow(block!!)
}
