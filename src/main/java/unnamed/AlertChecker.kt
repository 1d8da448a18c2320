package unnamed

import android.content.SharedPreferences

import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AlertChecker(
    private val scope: CoroutineScope,
    private val appComponents: GroupSession,
    private val database: TrackerDatabase,
    private val prefs: SharedPreferences,
    private val notifier: AlertNotifier,
) {

    private val clock: () -> Long = { System.currentTimeMillis() }

    private val settingsFlow = MutableStateFlow(
        AlertSettingsValues(
            strayMeters = prefs.getInt("alert_stray_m", 400),
            quietMinutes = prefs.getInt("alert_quiet_min", 30),
            helpEnabled = prefs.getBoolean("alert_help", true),
        )
    )
    val alertSettings: StateFlow<AlertSettingsValues> = settingsFlow

    private val farAlerts = HashSet<Long>()    // trackers currently past the stray line
    private val quietAlerts = HashSet<Long>()  // trackers whose radio is currently quiet
    private val sentAlerts = HashSet<Long>()
    private val distanceFormatter = DistanceFormatter()
    private var labels: Map<Long, String> = emptyMap()

    suspend fun checkAlerts() {
        val settings = settingsFlow.value
        val now = clock()

        // The groups, with the name to use for each.
        val messages = database.queries().latestMessages(500)
        val (latest, decodedFixes) = TrackerMapper.group(
            messages.map { row -> (row.lastSeen ?: row.seen) to row.name }
        )

        labels = latest.mapValues { (_, message) ->
            message.label
        }

        // Nothing to alert about without any groups.
        if (latest.isEmpty()) return

        val statuses = appComponents.trackers.statuses.value
        // Own position older than 15 minutes is ignored, which disables stray alerts for this
        // pass.
        val you = database.positions().latest()?.takeIf {
            now - it.time < 900_000L
        }

        for ((groupId, group) in latest) {
            val status = statuses[groupId]
            val fix = status?.location?.let { f ->
                Triple(f.lat, f.lon, if (f.time > 0) f.time * 1000L else status.seen)
            }
            val decoded = decodedFixes[groupId]?.let { l ->
                Triple(l.lat, l.lon, l.time)
            }
            // The newer of the status fix and the decoded fix wins, compared by timestamp.
            val trackerLocation = listOfNotNull(fix, decoded).maxByOrNull { it.third }
            // The status seen time is preferred over the decoded fix time whenever it is positive.
            val heard = listOfNotNull(
                status?.seen?.takeIf { it > 0 },
                decoded?.third,
            ).firstOrNull()

            val (pendingCount, cutoffMs) = appComponents.replay.progress.value
            // While a replay is pending, groups and last-heard times older than its cutoff are
            // treated as stale replayed data and the quiet alert neither fires nor re-arms.
            val suppressed = pendingCount > 0 && group.time < cutoffMs &&
                    (heard ?: 0L) < cutoffMs

            // Quiet-radio alert.
            val quietMinutes = settings.quietMinutes
            // A quiet alert needs a hearing newer than the group's own time, and zero minutes
            // disables it.
            if (quietMinutes > 0 && heard != null && heard > group.time) {
                if (!suppressed) {
                    val gap = now - heard
                    // For example, 30 minutes gives a limit of 1,800,000 ms.
                    if (gap > quietMinutes * 60_000L) {
                        // The set add returns false when already alerted, so each quiet spell
                        // notifies once until the radio is heard again within the limit.
                        if (quietAlerts.add(groupId)) {
                            notifier.notify(
                                id = groupId,
                                title = "${group.label}'s radio has gone quiet",
                                body = "Last heard ${DurationFormatter.format(gap)}. " +
                                        "It may be out of range, off, or its battery is flat.",
                                help = false,
                            )
                        }
                    } else {
                        quietAlerts.remove(groupId)
                    }
                }
            }

            // Stray alert.
            val strayMeters = settings.strayMeters
            if (strayMeters > 0 && you != null && trackerLocation != null) {
                // Tracker positions older than 15 minutes are not compared, leaving the stray
                // state unchanged.
                if (now - trackerLocation.third < 900_000L) {
                    val distance = Geo.distance(
                        you.lat,
                        you.lon,
                        trackerLocation.first,
                        trackerLocation.second,
                    )
                    when {
                        distance > strayMeters -> if (farAlerts.add(groupId)) {
                            val direction = Geo.compassPoint(
                                Geo.bearing(
                                    you.lat,
                                    you.lon,
                                    trackerLocation.first,
                                    trackerLocation.second,
                                )
                            )
                            notifier.notify(
                                id = groupId,
                                title = "${group.label} is ${distanceFormatter.format(distance)} $direction of you",
                                body = "Farther than your ${distanceFormatter.format(strayMeters.toDouble())} " +
                                        "alert. Open the map to see where.",
                                help = true,
                            )
                        }

                        // Hysteresis: with a 400 m line the alert re-arms only below 320 m, so a
                        // tracker hovering near the line does not notify repeatedly.
                        distance < strayMeters * 0.8 -> farAlerts.remove(groupId)  // re-arm once they are back well inside
                    }
                }
            }
        }
    }
}
