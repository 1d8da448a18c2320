/*
 * Every input path ends in the single Param and only forwards to it, so any state a gesture builds
 * up lives in the Param. MultiSteps.run turns taps into onTap. ParamStep's block passes on every
 * raw event. ParamListener, ParamHandler and Callback have the shapes of detectDragGestures'
 * onDragStart, onDragEnd or onDragCancel, and onDrag parameters.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// The gesture parts SuspendAction runs on a pointer input scope.

/** What a pointer gesture on a surface reports: taps, drags (start, move, end, cancel) and raw events. */
interface Param {
    fun onTap(position: Offset)
    fun onDragStart(position: Offset)
    fun onDrag(change: PointerInputChange, dragAmount: Offset)
    fun onDragEnd()
    fun onDragCancel()
    fun onPointerEvent(event: PointerEvent)
}

/** Kind 0's steps: taps on the surface. */
object MultiSteps {
    /**
     * detectTapGestures keeps waiting for gestures until its coroutine is cancelled, so this call
     * stays suspended for as long as the pointer input block runs.
     */
    suspend fun run(owner: PointerInputScope, param: Param) {
        owner.detectTapGestures(onTap = { param.onTap(it) })
    }
}

/** Hands every pointer event to the param, until the gesture scope is cancelled. */
@Suppress("UNUSED_PARAMETER")
fun ParamStep(param: Param, completion: Any?): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // awaitPointerEvent suspends until the next event arrives, so the loop ends only when
        // cancellation is thrown out of that call.
        param.onPointerEvent(awaitPointerEvent())
    }
}

/** A drag's start position, passed to the param. */
class ParamListener(private val param: Param, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) = param.onDragStart(position)
}

/** A drag's end: kind 0 when it ends, 1 when it is cancelled. */
class ParamHandler(private val param: Param, private val kind: Int) : () -> Unit {
    /**
     * Any kind other than 0 counts as a cancel: kind 1 and kind 2 both call onDragCancel.
     */
    override fun invoke() = if (kind == 0) param.onDragEnd() else param.onDragCancel()
}

/** Each drag move, passed to the param. */
@Suppress("UNUSED_PARAMETER")
fun Callback(param: Param, kind: Int): (PointerInputChange, Offset) -> Unit = { change, dragAmount -> param.onDrag(change, dragAmount) }
