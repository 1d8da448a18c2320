package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector of untyped values: kotlinx.coroutines' FlowCollector. */
interface ValueCollector : FlowCollector<Any?>
