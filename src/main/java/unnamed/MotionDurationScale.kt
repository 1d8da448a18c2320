/*
 * Compose's MotionDurationScale with its factor held in snapshot state, starting at 1, which is
 * normal speed.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf

/**
 * The animation speed a window's recomposer runs at, as a coroutine-context element; [durationScale]
 * follows the system's animator duration scale (ActivityAction kind 4 writes each new value).
 */
class MotionDurationScale : androidx.compose.ui.MotionDurationScale {
    @JvmField val durationScale = mutableFloatStateOf(1f)

    /**
     * Read from the state on every access, so a new value applies as soon as it is written. 0.5
     * halves animation durations, and 0 ends animations at once.
     */
    override val scaleFactor: Float
        get() = durationScale.floatValue
}
