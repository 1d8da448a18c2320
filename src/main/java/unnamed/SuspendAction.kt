/*
 * Runs one pointer-input handler on the owner scope chosen by kind: MultiSteps for 0, a ParamStep
 * inside awaitPointerEventScope for 1, and otherwise drag detection whose start, end, cancel and
 * drag callbacks are built from param.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class SuspendAction(
    private val owner: PointerInputScope,
    private val param: Param,
    private val kind: Byte,
) {
    suspend fun run() {
        when (kind.toInt()) {
            0 -> {
                MultiSteps.run(owner, param)
            }

            1 -> owner.awaitPointerEventScope(ParamStep(param, null))

            else -> {
                owner.detectDragGestures(
                    ParamListener(param, 0),
                    ParamHandler(param, 0),
                    ParamHandler(param, 1),
                    Callback(param, 18)
                )
            }
        }
    }
}
