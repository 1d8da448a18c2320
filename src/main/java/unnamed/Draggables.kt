/*
 * Lets Java apply Modifier.draggable with the orientation fixed to vertical.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** Modifier.draggable for a vertical sheet; the rest of draggable's arguments at their defaults. */
object Draggables {
    /**
     * mask is accepted but not read; the interaction source, reverse direction and onDragStarted
     * keep draggable's defaults.
     */
    @JvmStatic
    fun draggable(
        modifier: Modifier,
        state: DraggableState,
        enabled: Boolean,
        startDragImmediately: Boolean,
        onDragStopped: suspend CoroutineScope.(Float) -> Unit,
        mask: Int,
    ): Modifier = modifier.draggable(
        state = state,
        orientation = Orientation.Vertical,
        enabled = enabled,
        startDragImmediately = startDragImmediately,
        onDragStopped = onDragStopped,
    )
}
