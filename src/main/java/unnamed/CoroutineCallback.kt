package unnamed

import kotlin.coroutines.Continuation

/** A continuation, as a suspend call takes it last. */
typealias CoroutineCallback = Continuation<Any?>
