/*
 * Lets code holding a raw Continuation call the suspending StateLoader.run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The screens' StateLoader, as the loading coroutine casts it.
typealias ResultLoader = StateLoader

/** StateLoader.run with its continuation as the last argument. */
fun StateLoader.load(continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { run() }
    // Runs on the caller's thread. It returns run's value, or returns COROUTINE_SUSPENDED and
    // resumes the continuation later.
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
