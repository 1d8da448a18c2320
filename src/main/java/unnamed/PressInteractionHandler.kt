package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press handler for a tap gesture: reports the press right away and, once the
 * finger lifts or the gesture is cancelled, reports how it ended.
 */
public fun pressInteractionHandler(
    scope: CoroutineScope,
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<PressInteraction.Press?>,
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    scope.launch {
        // The press is reported from a launched coroutine so the gesture can go on to await the
        // release without waiting for the emit.
        val press = PressInteraction.Press(offset)
        interactionSource.emit(press)
        pressedInteraction.value = press
    }
    val released = tryAwaitRelease()
    scope.launch {
        // The release or cancel is sent only if a press was recorded, and it refers to that same
        // press so listeners can pair them; clearing it stops a second end event.
        pressedInteraction.value?.let { press ->
            interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
            pressedInteraction.value = null
        }
    }
}
