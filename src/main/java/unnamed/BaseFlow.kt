package unnamed

import kotlinx.coroutines.flow.Flow

// A Flow, as the flow code types it.
typealias BaseFlow = Flow<Any?>
