package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The scope a coroutine runs in (kotlinx's CoroutineScope). */
typealias TaskScope = CoroutineScope

/** The scope's coroutineContext. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext
