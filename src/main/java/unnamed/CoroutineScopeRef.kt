package unnamed

import kotlinx.coroutines.CoroutineScope

/** The CoroutineScope a launched block runs in. */
typealias CoroutineScopeRef = CoroutineScope
