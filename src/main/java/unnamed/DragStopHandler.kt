/*
 * A suspend function object run when the sheet's drag ends. It ignores its scope argument and
 * calls settle on the anchored state with the release velocity, and it does not keep the
 * completion it is given.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.internal.AnchoredDraggableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The sheet's onDragStopped: settles the anchored state at the release velocity. */
class DragStopHandler internal constructor(
    private val state: AnchoredDraggableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        // settle suspends until the state has moved to the anchor it picks for this velocity.
        state.settle(velocity)
    }
}
