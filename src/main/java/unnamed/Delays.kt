/*
 * Exposes kotlinx.coroutines delay to callers that pass a continuation by hand and to suspending
 * callers.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlinx.coroutines delay, also with the continuation passed by hand. */
object Delays {
    /**
     * The delay starts on the caller's thread. A positive time returns the suspend marker and
     * resumes the continuation later, while zero or negative returns at once.
     */
    @JvmStatic fun delay(timeMillis: Long, continuation: Continuation<Unit>): Any? =
        suspend { kotlinx.coroutines.delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The suspending form, for Kotlin callers.
     */
    @JvmStatic suspend fun pause(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
