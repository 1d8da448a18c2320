package unnamed

import com.cyletor.BackcountryApp
import kotlinx.coroutines.flow.combine
import java.util.HashSet

class AppWarmupJob(private val app: BackcountryApp, private val index: Byte) {
    suspend fun run() {
        // The index picks which app stream this job collects; each branch suspends for as long as
        // its flow keeps emitting.
        when (index.toInt()) {
            0 -> app.controller.traffic.collect { app.onTraffic(it) }

            1 -> {
                // Holds the previous status so each change is reported with both old and new
                // values; the first call gets null.
                var previous: Any? = null
                app.controller.status.collect { value ->
                    app.onStatusChanged(previous, value)
                    previous = value
                }
            }

            2 -> {
                // Shared across every combined emission so refreshDisplayed can keep track of what
                // was already shown.
                val displayed = HashSet<Any>()
                val ctrl = app.controller
                combine(
                    ctrl.prefs,
                    ctrl.settings,
                    ctrl.history.fixes,
                    app.offline,
                    app.controller.history.favorites
                ) { prefs, settings, fixes, offline, favorites ->
                    listOf(prefs, settings, fixes, offline, favorites)
                }.collect { app.refreshDisplayed(it, displayed) }
            }

            else -> app.controller.events.collect { app.onEvent(it) }
        }
    }
}
