package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The FlowCollector a flow emits to. */
typealias FlowEmitter = FlowCollector<Any?>
