/*
 * Supports two jobs: handing on a text selection, and showing a prompt that suspends whoever
 * showed it until it is dismissed. SyncRoute reads its text and range through its two lambdas on
 * every call, so selection() reflects the moment it is asked. PendingPrompt.show runs StateLoader
 * under a timeout and dismisses in its finally block. That way the prompt is hidden and any stored
 * continuation resumed, whether show ends by dismissal, timeout or cancellation. The GestureSource
 * extensions turn long presses and pointer enters into callbacks, and PendingPrompt's onGesture
 * and onEvents launch show.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

// What StateLoader's kinds 1 and 2 work on: a text selection handed on, and a prompt (a hint shown
// over what it explains) that holds its caller until it is dismissed; TripDataLoader shows the
// prompt on a long press or a hover of what it is attached to.

/** Who takes a selection: the text and the selected range in it. */
fun interface SelectionHandler {
    fun handle(text: Route, range: TextRange)
}

/**
 * A selection that can be handed on (copied, shared): the text and the selected range as they are
 * now, and who takes them. A collapsed range is no selection.
 */
class SyncRoute(private val text: () -> Route?, private val range: () -> TextRange?) {
    /**
     * Null until someone sets it; selection() does not consult it.
     */
    var handler: SelectionHandler? = null

    /**
     * Returns null when either lambda yields null or the range is collapsed. For example,
     * TextRange(3, 3) gives null, while TextRange(3, 7) gives the pair.
     */
    fun selection(): Pair<Route, TextRange>? {
        val current = text() ?: return null
        val selected = range() ?: return null
        return if (selected.collapsed) null else Pair(current, selected)
    }
}

/** Whether a prompt shows, as its composable reads it. */
class PromptUi {
    val visible: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * A prompt that holds whoever showed it (StateLoader kind 2 sets it visible and keeps the
 * continuation) until dismiss hides it and lets them go on.
 */
class PendingPrompt(val ui: PromptUi = PromptUi()) {
    /**
     * Non-null only while someone is suspended on the prompt. dismiss takes it and clears it
     * before resuming, so a second dismiss resumes nothing.
     */
    var continuation: CancellableContinuation<Unit>? = null

    /** Shows the prompt until it is dismissed or [timeoutMillis] pass, then hides it. */
    suspend fun show(timeoutMillis: Long = 1500L) {
        try {
            // withTimeout cancels the run after timeoutMillis (1500 by default) and throws
            // TimeoutCancellationException. The catch below swallows it, so the caller just
            // returns.
            withTimeout(timeoutMillis) { StateLoader(this@PendingPrompt, 2).run() }
        } catch (_: TimeoutCancellationException) {
            // Shown long enough.
        } finally {
            // Runs on every way out of show, including cancellation of the launching scope, so the
            // prompt is hidden whenever show ends.
            dismiss()
        }
    }

    /** A long press on what the prompt explains shows it. */
    fun onGesture(scope: CoroutineScope) {
        // Each call launches its own show, so two quick presses run two overlapping timeouts, and
        // whichever ends first calls dismiss.
        scope.launch { show() }
    }

    /** The pointer came over what the prompt explains: it shows. */
    fun onEvents(scope: CoroutineScope) {
        scope.launch { show() }
    }

    fun dismiss() {
        ui.visible.value = false
        // The field is cleared before resuming, so a resumed caller that shows the prompt again
        // can store a new continuation without this call wiping it.
        val waiting = continuation
        continuation = null
        // isActive skips a continuation that has already been cancelled or completed.
        if (waiting != null && waiting.isActive) waiting.resume(Unit)
    }
}

/** The pointer input of what a prompt is attached to (TripDataLoader). */
typealias GestureSource = PointerInputScope

/** Calls [onLongPress] for each long press. */
suspend fun GestureSource.awaitEach(onLongPress: () -> Unit) = detectTapGestures(onLongPress = { onLongPress() })

/** Calls [onEnter] each time the pointer comes over the element (mouse or stylus hover). */
suspend fun GestureSource.awaitEvents(onEnter: () -> Unit) {
    awaitPointerEventScope {
        while (true) {
            // Loops until the pointer input coroutine is cancelled. Only Enter events call
            // onEnter; moves, exits and presses are read and ignored.
            if (awaitPointerEvent().type == PointerEventType.Enter) onEnter()
        }
    }
}

/**
 * A press handler (TimeoutCoroutine): run in the scope launched for the press, with where the
 * press went down (an Offset, boxed).
 */
fun interface TimerOwner {
    suspend fun settings(scope: CoroutineScope, position: Duration)
}
