/*
 * Drives the float current toward zero one frame at a time, using a vectorized AnimationSpec built
 * from the given factory. animateToZero loops while the magnitude of current is at least 0.01. In
 * each pass it waits on the context's frame clock with a FrameAction and then calls the caller's
 * step callback. If current is still nonzero afterwards, it runs one more frame with
 * AnimationFinish. Both frame actions receive this animator.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.coroutineContext

class ZeroAnimator(factory: AnimationFactory) {
    private val dispatcher: AnimationSpec
    @JvmField var velocity = ZERO
    @JvmField var lastFrameNanos = Long.MIN_VALUE
    private var running = false
    @JvmField var current = 0.0f

    init  { dispatcher = factory.vectorize(VectorConverters.FLOAT) }
    companion object { @JvmField val ZERO = AnimationVector1D(0.0f) }
    // The vectorized spec under the name the frame lambda (AnimationStep) reads it by.
    @JvmField val animation: AnimationSpec = dispatcher

    suspend fun animateToZero(target: AnimationTarget, step: Function0<Unit>) {
        // An overlapping call is reported through Errors.illegalState before running is set.
        if (this.running) {
            val err = "animateToZero called while previous animation is running"
            Errors.illegalState(err)
        }

        // The duration scale from the context, or 1 when none is set. With a scale of 0 the loop
        // runs a single frame and then breaks.
        var seconds = (coroutineContext[ContextKeys.DURATION_SCALE] as DurationScale?)?.scaleFactor ?: 1.0f
        running = true

        try {
            while (Math.abs(current) >= 0.01f) {
                val frame = FrameAction(this, seconds, target, 4)
                FrameClocks.clockOf(coroutineContext).awaitFrame(frame)
                step.invoke()
                if (seconds == 0.0f) break
            }

            // Values between 0 and 0.01 in magnitude end the loop, so this extra frame is where
            // AnimationFinish handles what is left.
            if (Math.abs(this.current) != 0.0f) {
                val then = AnimationFinish(this, target, 2)
                FrameClocks.clockOf(coroutineContext).awaitFrame(then)
                step.invoke()
            }
        } finally {
            // These resets run even on cancellation or failure, so the next call starts with no
            // velocity or frame time and is not rejected as still running.
            this.lastFrameNanos = Long.MIN_VALUE
            this.velocity = ZERO
            this.running = false
        }
    }
}
