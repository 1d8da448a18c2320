package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx's combine(flow, flow2, transform), the transform being a compiled suspend lambda of arity 3. */
@Suppress("UNCHECKED_CAST")
class MergedFlow(flow: Flow<*>, flow2: Flow<*>, transform: Any, kind: Int) :
    Flow<Any?> by combine(flow, flow2, transform as suspend (Any?, Any?) -> Any?)
