package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** Keys of coroutine context elements. */
object ContextKeys {
    @JvmField val DURATION_SCALE: CoroutineContext.Key<MotionDurationScale> = MotionDurationScale.Key
}
