/*
 * Reads how fast animations should run from a coroutine context.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public final class AnimateKt {
    /** The context's MotionDurationScale factor, 1 without one (animation-core's durationScale). */
    public static float frameTime(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        // Without a MotionDurationScale element the factor is 1, meaning normal speed; with one,
        // its factor is returned as it is, including 0.
        return scale != null ? scale.getScaleFactor() : 1.0f;
    }
}
