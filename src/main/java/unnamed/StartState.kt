/*
 * Keeps the current request in a volatile field, so a swap made on one thread is seen by the next
 * start on another. The aliases only rename existing types.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The request a start hands on each time it runs; whoever owns the state swaps it as things change. */
class StartState(@Volatile var request: Request? = null)

// A start's request is an ordinary request.
typealias StartRequest = Request

// connectionStarter's lambda runs as a flow transform: the collector and the value it got.
typealias FlowContext = FlowCollector<Any?>
typealias FlowAction = Any?
