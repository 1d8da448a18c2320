/*
 * A PointerInputEventHandler that turns each drag gesture into a stroke held in Compose state.
 * Both the current stroke and the list of finished strokes are observed state, so the map redraws
 * as points are added and again when a stroke is committed or dropped.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Collects the finger's path while drawing on the map: a drag grows the current stroke (points
 * boxed as Duration, the packed Offset), and lifting the finger moves it into the stroke list.
 */
class PointerHandlerLambda(
    private val currentStroke: MutableState<Any?>,
    private val strokes: SnapshotStateList<Any?>,
    private val kind: Byte
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // onDragStart runs before the first onDrag of each gesture, so the cast sees the list it
        // set. Each drag builds a new list, so the assignment changes the state and triggers
        // recomposition.
        detectDragGestures(
            onDragStart = { start -> currentStroke.value = listOf(Duration(start.packedValue)) },
            // Lifting the finger keeps the stroke (ClearOrAddAction kind 1).
            onDragEnd = { ClearOrAddAction(strokes, currentStroke, 1).invoke() },
            onDragCancel = { currentStroke.value = emptyList<Any?>() },
            onDrag = { change, _ ->
                @Suppress("UNCHECKED_CAST")
                currentStroke.value = (currentStroke.value as List<Any?>) + Duration(change.position.packedValue)
            }
        )
    }
}
