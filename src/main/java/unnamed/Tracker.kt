/*
 * trackPositions is the long-running collector. Once started in a coroutine, it keeps sharing in
 * step with the group settings, holds the location source while either mode is on, and stores
 * positions until cancelled. shareTrack runs separately and only publishes to shared. begin and
 * end bracket a trip by switching the persisted tracking flag around the trip calls. exportTrip
 * reads the stored rows back into GPX.
 */
package unnamed

import android.content.Context
import com.cyletor.BackcountryApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Background tracking and sharing of this phone's position. While tracking, every fix goes into
 * the positions table (with the open trip's id), which the trail shows (PositionLoader); while
 * sharing, the newest fix is offered to the group as [shared] and stored without a trip. Tracking
 * survives a restart, and sharing is the group's setting.
 */
class Tracker(private val app: BackcountryApp) {
    val scope: CoroutineScope get() = app.scope
    private val prefs = app.getSharedPreferences("tracking", Context.MODE_PRIVATE)

    /**
     * Restored from the "tracking" preference, so tracking resumes after a restart; setTracking
     * writes both places.
     */
    val tracking = MutableStateFlow(prefs.getBoolean("tracking", false))
    /** The group's sharing: on while this phone is in a group with sharing switched on. */
    val sharing = MutableStateFlow(false)

    // The trip's last recorded fix, which its end reports.
    private var lastFix: GpsLocation? = null

    /**
     * points counts only positions stored while tracking, but the time and accuracy follow every
     * stored position, shared ones included.
     */
    val status = MutableStateFlow(TrackingStatus(0, 0L, null))

    private val sharedState = MutableStateFlow<GpsLocation?>(null)
    /** The position offered to the group: the newest fix while sharing, else null. */
    val shared: StateFlow<GpsLocation?> = sharedState.asStateFlow()

    /** What the foreground service shows: status, tracking, sharing. */
    val serviceState: Flow<Triple<TrackingStatus, Boolean, Boolean>> =
        combine(status, tracking, sharing) { s, t, sh -> Triple(s, t, sh) }

    /** Holds the location source while tracking or sharing, and records fixes while tracking. */
    suspend fun trackPositions() = coroutineScope {
        // Sharing needs both the setting switched on and a group; leaving the group turns it off
        // at the next settings emission.
        launch { app.controller.groupStore.settings.collect { sharing.value = it.enabled && it.hasGroup() } }
        launch {
            // distinctUntilChanged makes acquire and release run once per transition: switching
            // sharing on while tracking keeps t || s true, so nothing more is acquired. The same
            // HOLDER tag pairs each release with its acquire.
            combine(tracking, sharing) { t, s -> t || s }.distinctUntilChanged().collect { on ->
                if (on) app.locationSource.acquire(HOLDER) else app.locationSource.release(HOLDER)
            }
        }
        // Equal consecutive positions are dropped, so one position is stored once. This collect
        // never returns, so the coroutineScope and its two launches live until the caller is
        // cancelled.
        app.locationSource.location.filterNotNull().distinctUntilChanged().collect { fix ->
            // Shared fixes are kept too, so the stray alerts know where this phone is.
            if (tracking.value || sharing.value) record(fix)
        }
    }

    /** Offers the newest fix to the group while sharing is on. */
    suspend fun shareTrack() {
        // combine re-emits when either side changes, so turning sharing off publishes null at
        // once, without waiting for a new position.
        combine(app.locationSource.location, sharing) { fix, on -> if (on) fix else null }
            .collect { sharedState.value = it }
    }

    suspend fun record(fix: GpsLocation) {
        val onTrip = tracking.value
        // There is no trip id when only sharing is on, or when no trip is selected.
        val tripId = if (onTrip) app.locationHolder.selectedTripFlow.value?.id else null
        app.database.positionDao().insert(
            PositionEntity(
                fix.id, fix.memberId, DEVICE, tripId, fix.source.name.lowercase(), fix.lat, fix.lon, fix.altitude,
                fix.accuracy, fix.verticalAccuracy, fix.heading, fix.speed, fix.timestamp, fix.receivedAt,
                fix.battery, null, null, null,
            )
        )
        if (onTrip) {
            lastFix = fix
            app.locationHolder.report(TripLocationState(false, fix))
        }
        // Example: with 5 points, a tracked position makes 6, while a shared-only position leaves
        // 5 but updates time and accuracy.
        status.value = TrackingStatus(status.value.points + (if (onTrip) 1 else 0), fix.timestamp, fix.accuracy)
    }

    /** Starts tracking: opens a trip at [now]. */
    suspend fun begin(now: Long) {
        // The trip is created before tracking turns on, so positions arriving meanwhile are stored
        // without a trip id.
        app.locationHolder.createTrip(now)
        // Cleared so that end reports no position from an earlier trip; the point count restarts
        // at 0.
        lastFix = null
        status.value = TrackingStatus(0, 0L, null)
        setTracking(true)
    }

    /** Stops tracking and closes the open trip at [now]. */
    suspend fun end(now: Long) {
        // Tracking goes off first, so no further position is attached to the trip. The last
        // position, or null if none came, is then reported before the trip is closed.
        setTracking(false)
        app.locationHolder.report(TripLocationState(true, lastFix))
        app.locationHolder.setTripEnd(now)
    }

    // Called from the compiled coroutines with their own continuation.
    fun startSession(now: Long, continuation: Continuation<Any?>): Any? =
        suspend { begin(now) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED when end suspends, and
     * resumes continuation later; otherwise it returns the result directly.
     */
    fun stopSession(now: Long, continuation: Continuation<Any?>): Any? =
        suspend { end(now) }.startCoroutineUninterceptedOrReturn(continuation)

    fun setTracking(on: Boolean) {
        // apply() writes the preference in the background, while the flow changes at once.
        prefs.edit().putBoolean("tracking", on).apply()
        tracking.value = on
    }

    /** A recorded trip as GPX, from its rows in the positions table (also after a restart), with the places marked on it. */
    suspend fun exportTrip(trip: PositionRecord): String {
        // Rows become phone positions whatever source they were stored with, and personId fills
        // both person fields.
        val points = app.database.positionDao().getTrip(trip.id)
            .map { row ->
                GpsLocation(
                    row.id, row.personId, row.personId, RadioKind.PHONE, row.latitude, row.longitude, row.altitude,
                    row.accuracy, row.verticalAccuracy, row.heading, row.speed, row.generatedAt, row.receivedAt, row.battery,
                )
            }
        // The places marked on the trip go with it (TripDbAction kind 17: the trip's waypoints, oldest first).
        @Suppress("UNCHECKED_CAST")
        val marks = (DatabaseCalls.perform(app.database, true, false, TripDbAction(trip.id, 17)) as List<PositionRequest>)
            .map { Triple(it.name, it.latitude, it.longitude) }
        return Gpx.write(trip.name, points, marks)
    }

    /** Writes a recorded trip to a .gpx file in the app's cache, for sharing. */
    suspend fun exportTripFile(trip: PositionRecord): File = writeExport(trip.name, exportTrip(trip))

    /** Writes GPX text to a .gpx file in the app's cache, for sharing. */
    fun writeExport(name: String, gpx: String): File {
        val dir = File(app.cacheDir, "exports").apply { mkdirs() }
        // Example: "Lake/Trail #2" becomes "Lake_Trail _2", and a name that is empty or only
        // spaces gives "track". Exporting under the same name again overwrites the earlier file.
        val safe = name.replace(Regex("[^A-Za-z0-9 _-]"), "_").trim().ifEmpty { "track" }
        return File(dir, "$safe.gpx").apply { writeText(gpx) }
    }

    companion object {
        private const val HOLDER = "tracker"
        /** The device id of this phone's own position rows. */
        const val DEVICE = "phone"
    }
}
