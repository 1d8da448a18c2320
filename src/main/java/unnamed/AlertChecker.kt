package unnamed

import android.content.SharedPreferences

import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AlertChecker(
    private val scope: CoroutineScope,
    private val appComponents: GroupSession,
    private val database: TrackerDatabase,
    val prefs: SharedPreferences,
    @JvmField val notifier: AlertNotifier,
) {

    private val clock: () -> Long = { System.currentTimeMillis() }

    private val settingsFlow = MutableStateFlow(
        AlertSettingsValues(
            strayMeters = prefs.getInt("alert_stray_m", 400),
            quietMinutes = prefs.getInt("alert_quiet_min", 30),
            helpEnabled = prefs.getBoolean("alert_help", true),
        )
    )
    @JvmField val alertSettings: StateFlow<AlertSettingsValues> = settingsFlow

    private val farAlerts = HashSet<Long>()    // trackers currently past the stray line
    private val quietAlerts = HashSet<Long>()  // trackers whose radio is currently quiet
    @JvmField val sentAlerts = HashSet<String>()  // Help messages already alerted, "tracker:packet" in hex
    private val distanceFormatter = DistanceFormatter()
    @JvmField var labels: Map<Long, String> = emptyMap()

    /** The settings under the names the view model uses; a new value applies on the next check. */
    val settings: MutableStateFlow<AlertSettingsValues> get() = settingsFlow
    val strayWarned: MutableSet<Long> get() = farAlerts
    val quietWarned: MutableSet<Long> get() = quietAlerts

    private val activeState = MutableStateFlow<Set<Long>>(emptySet())
    /** Trackers with a stray or quiet alert standing, for the map's badges. */
    val activeAlerts: StateFlow<Set<Long>> = activeState

    init {
        // Alerts work with the screen off: a check every minute while the app lives.
        scope.launch {
            while (isActive) {
                runCatching { checkAlerts() }
                delay(60_000L)
            }
        }
    }

    init {
        // Help: a tracker's text asking for help sounds the alarm, once per message.
        scope.launch { appComponents.incomingMessages.collect { onTrackerText(it) } }
    }

    /**
     * A text from a tracker (straight from the radio, or forwarded by a member as "#trkmsg:")
     * that says help, lost, hurt, SOS or emergency raises a Help alarm while Help alerts are on.
     */
    fun onTrackerText(message: MessageEntity) {
        if (!settingsFlow.value.helpEnabled) return
        val (trackerId, packetId, text) = TrackerMapper.parse(message.text) ?: run {
            val id = message.fromPersonId?.takeIf { it.startsWith("trk:") }?.removePrefix("trk:")?.toLongOrNull(16) ?: return
            Triple(id, message.id.removePrefix("mt:").toLongOrNull(16) ?: 0L, message.text)
        }
        // A substring match, so "helpful" counts as well.
        val lower = text.lowercase(Locale.ROOT)
        if (HELP_WORDS.none { lower.contains(it) }) return
        if (!sentAlerts.add(String.format("%08x:%08x", trackerId, packetId))) return
        val label = labels[trackerId] ?: ("Radio " + TrackerMapper.formatId(trackerId))
        notifier.showTrackerAlert(
            trackerId,
            "$label needs help",
            "Their radio says: \u201c${text.take(80)}\u201d. Open the map to find them.",
            true,
        )
    }

    /** The map's items changed (a tracker moved or was heard): check again at once. */
    suspend fun check(items: Any?) {
        checkAlerts()
    }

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
        val you = database.positionDao().latest()?.takeIf {
            now - it.generatedAt < 900_000L
        }

        for ((groupId, group) in latest) {
            val status = statuses[groupId]
            val fix = status?.position?.let { f ->
                Triple(f.latitude, f.longitude, if (f.time > 0) f.time * 1000L else status.lastHeard)
            }
            val decoded = decodedFixes[groupId]?.let { l ->
                Triple(l.lat, l.lon, l.atMs)
            }
            // The newer of the status fix and the decoded fix wins, compared by timestamp.
            val trackerLocation = listOfNotNull(fix, decoded).maxByOrNull { it.third }
            // The status seen time is preferred over the decoded fix time whenever it is positive.
            val heard = listOfNotNull(
                status?.lastHeard?.takeIf { it > 0 },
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
                        you.latitude,
                        you.longitude,
                        trackerLocation.first,
                        trackerLocation.second,
                    )
                    when {
                        distance > strayMeters -> if (farAlerts.add(groupId)) {
                            val direction = Geo.compassPoint(
                                Geo.bearing(
                                    you.latitude,
                                    you.longitude,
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
        activeState.value = farAlerts + quietAlerts
    }

    companion object {
        @JvmField val HELP_WORDS = listOf("help", "lost", "hurt", "sos", "emergency")
    }
}
