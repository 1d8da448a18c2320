/*
 * Reports layout changes of a composition's host view to accessibility services or to content
 * capture. The getters make a HostUpdates bound to the host, with its mode fixed at creation. run
 * then loops, fed by a layout listener through a conflated channel, until its coroutine is
 * cancelled, and removes the listener on the way out.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The two effects a composition runs while its content shows (SessionWorker): after the host view
// lays out anew, accessibility services (kind 0) and content capture (kind 1) hear of the change.

/** The view a composition is hosted in. */
val WrappedComposition.session: AppServices get() = owner

/** Accessibility hears of the host's content changes. */
val AppServices.startGate: HostUpdates get() = HostUpdates(this, true)

/** Content capture hears of the host's content changes. */
val AppServices.stopGate: HostUpdates get() = HostUpdates(this, false)

/**
 * Follows the host view's layouts until cancelled, at most one report each 100 ms: to
 * accessibility as a content change (while a service listens), or to content capture as the
 * host's current structure (Android 10 and later, while a capture session runs).
 */
class HostUpdates(private val view: AppServices, private val accessibility: Boolean) {
    suspend fun run() {
        // Conflated means layouts during the 100 ms wait merge into one pending report. For
        // example, layouts at 0, 30 and 60 ms give one report at 0 and another at about 100 ms.
        val changes = Channel<Unit>(Channel.CONFLATED)
        // trySend never suspends on a conflated channel, so the listener returns at once.
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> changes.trySend(Unit) }
        view.addOnLayoutChangeListener(listener)
        try {
            // Nothing here closes the channel, so the loop ends only through cancellation or a
            // thrown error.
            for (change in changes) {
                if (accessibility) {
                    val manager = view.context.getSystemService(AccessibilityManager::class.java)
                    if (manager != null && manager.isEnabled) {
                        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
                    }
                } else if (Build.VERSION.SDK_INT >= 29) {
                    // contentCaptureSession exists only from API 29, hence the version check.
                    val session = view.contentCaptureSession
                    session?.notifyViewAppeared(session.newViewStructure(view))
                }
                delay(100L)
            }
        } finally {
            view.removeOnLayoutChangeListener(listener)
        }
    }

    /** run with the caller's continuation: the accessibility loop. */
    fun awaitOpen(continuation: Continuation<Any?>): Any? = start(continuation)

    /** run with the caller's continuation: the content capture loop. */
    fun awaitDone(continuation: Continuation<Any?>): Any? = start(continuation)

    // Both await methods end here, so which loop runs depends on the accessibility flag, not on
    // which method was called. The result is COROUTINE_SUSPENDED while run is waiting.
    private fun start(continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
