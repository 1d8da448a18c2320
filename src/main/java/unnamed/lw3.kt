/*
 * Suspends the caller for timeMillis milliseconds without blocking the thread; a value of zero or
 * less returns at once.
 */
package unnamed

import kotlinx.coroutines.delay

/** kotlinx.coroutines delay. */
object lw3 {
    @JvmStatic suspend fun g(timeMillis: Long) = delay(timeMillis)
}
