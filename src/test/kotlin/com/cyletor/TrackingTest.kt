/*
 * Feeds location fixes through Robolectric's shadow LocationManager into the app's LocationSource
 * and Tracker. It checks the rows in the positions table, the TrackingService status notification,
 * sharing in a group, GPX export of a closed trip, and that a trip survives the map screen
 * stopping and starting. deliver and waitFor poll for up to 5 s, idling the main looper each round
 * so posted work runs. On timeout they return silently, and the assertions that follow catch the
 * failure. Fixes are simulated only after the location source has left its "off" state.
 */
package com.cyletor

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.cyletor.tracking.TrackingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Tracker
import unnamed.PositionRequest
import unnamed.update

/** Background tracking and trip recording, through the app's own Tracker, LocationSource and database. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private lateinit var app: BackcountryApp

    @Before fun setUp() {
        app = RuntimeEnvironment.getApplication() as BackcountryApp
        // Grants fine location and enables the GPS provider before each test, the state the tests'
        // GPS_PROVIDER fixes need.
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun fix(lat: Double, lon: Double, time: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        // The elapsed clock follows the fix time, offset by 1_699_999_000_000 ms: a fix at
        // 1_700_000_060_000 gets 1,060 s and one at ..._120_000 gets 1,120 s, so fixes a minute
        // apart are also a minute apart in elapsed time.
        latitude = lat; longitude = lon; accuracy = 5f; altitude = 1500.0; this.time = time
        // the manager passes a fix on only a full update interval after the previous one
        elapsedRealtimeNanos = (time - 1_699_999_000_000L) * 1_000_000L
    }

    /** Feeds [loc] through the platform LocationManager and waits until [done] holds. */
    private fun deliver(loc: Location, done: () -> Boolean) {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(loc)
        val until = System.currentTimeMillis() + 5000
        // Stops as soon as done() holds, or after 5 s, whichever comes first.
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test fun fixWhileTrackingReachesPositionsTableAndServiceNotifies() {
        val tracker = app.tracker
        // Opens a trip starting at the given time; the row below must carry that trip's id.
        runBlocking { tracker.begin(1_700_000_000_000L) }
        waitFor { app.locationSource.state.value == "waiting" || app.locationSource.state.value == "fix" }
        // Waits until the tracker has counted the point, so the database read that follows sees
        // it.
        deliver(fix(46.5, 8.1, 1_700_000_060_000L)) { tracker.status.value.points == 1 }
        val row = runBlocking { app.database.positionDao().latest() }!!
        assertEquals(46.5, row.latitude, 0.0)
        assertEquals(Tracker.DEVICE, row.deviceId)
        assertEquals(app.locationHolder.selectedTripFlow.value?.id, row.tripId)
        // Without this the previous assertion would also pass with both ids null.
        assertNotNull(row.tripId)

        // Starts the service with flags 0 and start id 1, after one point is already recorded.
        Robolectric.buildService(TrackingService::class.java).create().startCommand(0, 1)
        val nm = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(nm).getNotification(TrackingService.NOTIFICATION_ID)
        assertNotNull("tracking status notification", posted)
        // Title and text are joined so a failed assertion shows both.
        val text = shadowOf(posted).contentTitle.toString() + " / " + shadowOf(posted).contentText
        assertTrue(text, text.contains("Recording your trip") && text.contains("1 point"))
        // A further fix refreshes it.
        deliver(fix(46.51, 8.1, 1_700_000_120_000L)) { tracker.status.value.points == 2 }
        // Reads the notification again on each call, since the service posts a new one under the
        // same id.
        val refreshed = { shadowOf(shadowOf(nm).getNotification(TrackingService.NOTIFICATION_ID)).contentText.toString() }
        waitFor { refreshed().contains("2 points") }
        assertTrue(refreshed(), refreshed().contains("2 points"))
    }

    @Test fun fixWhileTheGroupSharesIsKeptAndOffered() {
        // Sharing is the group's: in a group that shares, each fix is kept (the stray alerts' own
        // position) and offered to the group.
        app.controller.createGroup()
        // No trip is begun here; creating the group alone must turn sharing on.
        waitFor { app.tracker.sharing.value && app.locationSource.state.value == "waiting" }
        deliver(fix(46.5, 8.1, 1_700_000_060_000L)) { app.tracker.shared.value != null }
        assertEquals(46.5, app.tracker.shared.value!!.lat, 0.0)
        // The shared fix is also stored, even though no trip is open.
        assertEquals(46.5, runBlocking { app.database.positionDao().latest() }!!.latitude, 0.0)
    }

    @Test fun recordedTripExportsGpxWithItsPoints() {
        val tracker = app.tracker
        runBlocking { tracker.begin(1_700_000_000_000L) }
        waitFor { app.locationSource.state.value != "off" }
        deliver(fix(46.5, 8.1, 1_700_000_060_000L)) { tracker.status.value.points == 1 }
        deliver(fix(46.51, 8.12, 1_700_000_120_000L)) { tracker.status.value.points == 2 }
        // Taken before end, so the closed trip is still at hand for export and the row count.
        val trip = app.locationHolder.selectedTripFlow.value!!
        runBlocking { tracker.end(1_700_000_180_000L) }
        // A place marked on the trip goes with it.
        runBlocking { app.database.waypointDao().update(PositionRequest("w1", "Camp", "camp", 46.505, 8.11, null, 1_700_000_100_000L, trip.id, false, null)) }
        // After the trip is closed, its points come back from the positions table.
        val gpx = runBlocking { tracker.exportTrip(trip) }
        assertTrue(gpx, gpx.contains("<name>Camp</name>"))
        // Coordinates appear exactly as the fixes gave them, with no padding to fixed decimals.
        assertTrue(gpx, gpx.contains("<trkpt lat=\"46.5\" lon=\"8.1\">") && gpx.contains("<trkpt lat=\"46.51\" lon=\"8.12\">"))
        assertTrue(gpx, gpx.contains("<name>${trip.name}</name>"))
        assertEquals(2, Regex("<trkpt ").findAll(gpx).count())
        // Tracking off: a new fix is not recorded.
        val t0 = System.currentTimeMillis()
        // Nothing changes that could be polled, so this just lets 500 ms of main-looper work run.
        deliver(fix(47.0, 9.0, 1_700_000_240_000L)) { System.currentTimeMillis() - t0 > 500 }
        assertEquals(2, runBlocking { app.database.positionDao().getTrip(trip.id) }.size)
        // A trip begun after one ended stays open when the map screen stops and starts again.
        runBlocking { tracker.begin(1_700_000_300_000L) }
        // Same key untracked and tracked again, as the map screen does when it stops and starts.
        app.locationHolder.untrack("map-activity"); app.locationHolder.track("map-activity")
        val t1 = System.currentTimeMillis()
        // Ends early only if the trip gets closed, in which case the next assertion fails.
        waitFor { app.locationHolder.selectedTripFlow.value == null || System.currentTimeMillis() - t1 > 500 }
        assertNotNull("the new trip is still open", app.locationHolder.selectedTripFlow.value)
    }
}
