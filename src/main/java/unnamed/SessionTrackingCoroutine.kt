/*
 * Waits for a first pointer down and goes on only for types 1 and 3. If PressWaitTask exceeds the
 * timeout, it launches feedback and waits for the release, which it consumes.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerSession

suspend fun PointerSession.SessionTrackingCoroutine(scope: TaskScope, handler: PressHandler): Any? {
    val flag = FlagStates.create(false)
    val timeout = settings().timeoutMillis()
    val state = EventPass.Initial
    val down = PointerGestures.awaitDown(this, 1) as PointerChange
    val i1 = down.type
    if (i1 != 1 && i1 != 3) {
        return Unit
    }
    try {
        try {
            val task = PressWaitTask(state, null, 0.toByte())
            runWithTimeout(timeout, task)
        } catch (h: PressTimeoutException) {
            // Held past the timeout: notify, then wait for the pointer to be released
            CoroutineLaunch.launch(scope, null, PressFeedbackTask(flag, handler, null, 0.toByte()), 1)
            val release = PointerGestures.awaitRelease(this, state) as PointerChange?
            if (release != null) release.consume()
        }
    } finally {
        // The flag is reset to false on every exit, including cancellation.
        flag.update(null, false)
    }
    return Unit
}
