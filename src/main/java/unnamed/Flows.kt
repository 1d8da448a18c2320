/*
 * Collects every value of a flow with an action given as a plain two-argument function. It
 * suspends until the flow finishes, and failures reach the caller.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** Flow.collect with a suspend lambda given as a plain Function2 (value, continuation). */
object Flows {
    suspend fun collectEach(flow: Flow<Any?>, action: Function2<Any?, Any?, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Unit
        flow.collect { block(it) }
    }
}
