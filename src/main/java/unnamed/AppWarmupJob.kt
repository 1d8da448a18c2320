/*
 * Runs one of four long-lived flow collections on the app's controller, picked by index: incoming
 * messages go to onTraffic, connection-state changes go to onStatusChanged along with the prior
 * state, a combined snapshot goes to refreshDisplayed, and any other index forwards acks to
 * onEvent. Each collect suspends until its coroutine is cancelled.
 */
package unnamed

import com.cyletor.BackcountryApp
import kotlinx.coroutines.flow.combine
import java.util.HashSet

class AppWarmupJob(private val app: BackcountryApp, private val index: Byte) {
    suspend fun run() {
        when (index.toInt()) {
            0 -> app.controller.groupSession.incomingMessages.collect { app.onTraffic(it) }

            1 -> {
                // Starts as null, so the first call receives null followed by the first state.
                var previous: Any? = null
                app.controller.groupSession.connectionState.collect { value ->
                    app.onStatusChanged(previous, value)
                    previous = value
                }
            }

            2 -> {
                // The same set is passed on every emission, so refreshDisplayed sees whatever
                // earlier calls left in it.
                val displayed = HashSet<Any>()
                val ctrl = app.controller
                // combine emits only once all five flows have produced a value, then again
                // whenever any one of them changes.
                combine(
                    app.alertMonitor.settings,
                    ctrl.groupStore.settings,
                    ctrl.groupSession.contactRepository.fixes,
                    ctrl.groupSession.connectionState,
                    app.controller.groupSession.messages
                ) { prefs, settings, fixes, offline, favorites ->
                    listOf(prefs, settings, fixes, offline, favorites)
                }.collect { app.refreshDisplayed(it, displayed) }
            }

            else -> app.controller.groupSession.acks.collect { app.onEvent(it) }
        }
    }
}
