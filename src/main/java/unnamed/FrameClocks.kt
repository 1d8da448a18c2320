/*
 * clockOf fails with an error when the context holds no MonotonicFrameClock. awaitFrame calls the
 * receiver's own withFrameNanos, which takes precedence over the imported top-level function, so
 * it waits on that clock rather than the caller's context and returns whatever onFrame returns.
 */
package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.CoroutineContext

/** The MonotonicFrameClock of a coroutine context. */
object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    fun clockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

// Runs onFrame on the clock's next frame, with the frame time in nanoseconds.
suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
