package com.cyletor

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import com.cyletor.stubs.MapServiceServer
import com.cyletor.stubs.RelayServer
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.ConnectionState
import unnamed.MapViewModel
import unnamed.PositionEntity
import unnamed.TileFileLocator
import unnamed.TileId
import unnamed.TileMath
import unnamed.observeAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The jobs the map screen starts, from MainActivity against the relay and service stand-ins on
 * 127.0.0.1: a dropped pin saved, a rally point, a bearing, the satellite layer, map cells picked
 * and fetched, the app's update offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MapJobsTest {
    private val app = RuntimeEnvironment.getApplication() as BackcountryApp
    private val relay = RelayServer(0)
    private val service = MapServiceServer(0)

    @Before
    fun setUp() {
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("done", true).commit()
        app.getSharedPreferences("service", Context.MODE_PRIVATE).edit()
            .putString("base_url", service.url()).putString("imagery_url", service.imageryUrl()).commit()
        app.controller.setRelayUrl(relay.url())
    }

    @After
    fun tearDown() {
        // The app scope is cancelled first, so its coroutines are stopped before the servers they
        // talk to are closed.
        app.scope.cancel()
        relay.close()
        service.close()
    }

    /**
     * Checks done every 100 ms of screen time for up to 10 s of wall time. On timeout it throws
     * with the screen's texts attached, so a failure shows what was on screen.
     */
    private fun until(what: String, screen: AppScreen, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what: ${screen.texts()}")
            AppScreen.run(100)
        }
    }

    /** The map screen with my fix at 46.55, -121.71, in a group of my own when [inGroup]. */
    private fun mapAt(inGroup: Boolean = false): AppScreen {
        // The name is set and the group is created before launch, so the screen opens already
        // inside the group.
        if (inGroup) {
            app.controller.setDisplayName("Alex")
            app.controller.createGroup()
        }
        val screen = AppScreen.launch()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 46.55; longitude = -121.71; accuracy = 8f; time = System.currentTimeMillis()
        })
        // Only group tests wait, until the session reports CONNECTED, so later group actions do
        // not race the connection.
        if (inGroup) until("the relay", screen) { app.controller.groupSession.connectionState.value == ConnectionState.CONNECTED }
        // A further second of screen time lets the fix reach the map before the test acts.
        AppScreen.run(1000)
        return screen
    }

    @Test
    fun aDroppedPinIsSavedAsAPlace() {
        val screen = mapAt()
        screen.longPressMap()
        assertTrue(screen.texts().toString(), "Dropped pin" in screen.texts())
        screen.click("Save")
        until("the place on the map", screen) { screen.source("waypoints").size == 1 }
        // first() takes the current list once, and single() also asserts that exactly one place
        // was saved.
        val saved = runBlocking { app.database.waypointDao().observeAll().first() }.single()
        // The saved place's latitude must match the simulated fix to within 1e-4 degrees.
        assertEquals(46.55, saved.latitude, 1e-4)
        assertTrue(screen.texts().toString(), "Dropped pin" !in screen.texts())
        // Saved, its details open: a new name, type and folder are stored; a name still a type's default
        // label takes the type picked.
        screen.type("Name", "Camp 2")
        screen.click("Water")
        screen.type("Folder (optional)", "Lake")
        screen.click("Save")
        // The edit is checked by polling the database, since the save lands asynchronously.
        until("the place edited", screen) {
            runBlocking { app.database.waypointDao().observeAll().first() }.single().let { it.name == "Water" && it.kind == "water" && it.folder == "Lake" }
        }
    }

    @Test
    fun aRallyPointGoesToTheGroup() {
        val screen = mapAt(inGroup = true)
        screen.longPressMap()
        screen.click("More")
        screen.click("Rally")
        screen.type("Camp")
        screen.click("Send rally point")
        // The view model is taken from the activity, so the rally state can be polled directly
        // instead of through the UI.
        val viewModel = screen.activity.viewModel.value as MapViewModel
        until("the rally point", screen) { viewModel.rallyPointState.value?.name == "Camp" }
        // The group sees it on the map among the places shared in the chat.
        until("the rally on the map", screen) { screen.source("group-places").any { it.getStringProperty("name") == "\uD83D\uDEA9 Rally: Camp" } }
        // The Radios tab's rally line changes it: the rally point is cleared, and a toast says how.
        screen.click("Group")
        screen.click("Radios")
        screen.click("Change")
        // Only the toast's opening words are fixed; the rest of its text is not checked.
        until("the rally cleared", screen) { ShadowToast.getTextOfLatestToast()?.startsWith("Rally point cleared") == true }
        screen.click("Close")
        // A dropped pin sent to the group asks what to call it first.
        screen.longPressMap()
        // This Send opens a naming prompt; the second Send posts the spot once it has been named.
        screen.click("Send")
        screen.type("Elk")
        screen.click("Send")
        // The chat body must begin with the escaped prefix, then the typed name, then a newline.
        until("the spot in the chat", screen) { runBlocking { app.controller.groupSession.messages.first() }.any { it.body.startsWith("\ud83d\udccd Elk\n") } }
        // A member's position from just under an hour ago is among the map's recent tracks, and leaves them as the hour moves on.
        val old = System.currentTimeMillis() - 3_600_000L + 5_000L
        // The position is inserted straight through the DAO, so the view model picks it up from
        // the database rather than from the relay.
        runBlocking { app.database.positionDao().insert(PositionEntity("p-old", "pia", "relay", null, "relay", 46.56, -121.7, null, null, null, null, null, old, old, null, null, null, null)) }
        until("the position among the recent ones", screen) { "pia" in viewModel.recentPositions.value }
        until("the position gone from the recent ones", screen) { "pia" !in viewModel.recentPositions.value }
    }

    @Test
    fun aBearingIsSentAndDrawnFromMyFix() {
        val sensors = app.getSystemService(SensorManager::class.java)!!
        // The rotation-vector sensor is registered before launch, so the bearing screen finds one
        // when it opens.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        val screen = mapAt(inGroup = true)
        screen.click("Bearing")
        // The compass: the phone lying flat, its top to the north-east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)!!)
            .setValues(floatArrayOf(0f, 0f, Math.sin(Math.toRadians(-45.0) / 2).toFloat(), Math.cos(Math.toRadians(-45.0) / 2).toFloat()))
            .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).setTimestamp(System.nanoTime()).build())
        // The values sent above form a unit quaternion about the vertical axis: z = sin(-45°/2) ≈
        // -0.383 and w = cos(-45°/2) ≈ 0.924, a -45° turn. Running 500 ms lets the screen take in
        // that reading before the bearing is taken.
        AppScreen.run(500)
        screen.type("Elk")
        screen.click("Take bearing")
        until("the bearing line", screen) { screen.source("bearings").size == 1 }
        val line = screen.source("bearings").single().geometry() as LineString
        assertEquals(Point.fromLngLat(-121.71, 46.55), line.coordinates().first())
        // The line must start exactly at the fix and end north and east of it, which matches the
        // heading.
        assertTrue(line.coordinates().last().latitude() > 46.55 && line.coordinates().last().longitude() > -121.71)
    }

    @Test
    fun theSatelliteLayerAddsTheImagery() {
        // Satellite saved for a cell before: removing it asks first, then deletes it.
        val saved = TileFileLocator.locate(app, TileId(241, 510)).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(saved, null).use {
            it.execSQL("CREATE TABLE metadata (name TEXT, value TEXT)")
            it.execSQL("INSERT INTO metadata VALUES ('complete', '1')")
        }
        val screen = mapAt()
        screen.click("Map layers")
        screen.click("Satellite")
        // The style JSON containing satellite-online shows that the online satellite layer was
        // switched on.
        until("the satellite style", screen) { screen.styleJson().contains("satellite-online") }
        // The file is a bare SQLite database far under a megabyte, so the button's label reads 0
        // MB.
        screen.click("Remove satellite (0 MB)")
        assertTrue(screen.texts().toString(), "Remove offline satellite?" in screen.texts())
        screen.click("Remove")
        // Both the file on disk and the downloader's set of cached regions must be cleared.
        until("the saved satellite removed", screen) { !saved.exists() && app.imageryDownloader.cachedRegions.value.isEmpty() }
    }

    @Test
    fun mapCellsPickedOnTheMapAreFetched() {
        service.setBuildMillis(0)
        val screen = mapAt()
        screen.click("Maps")
        screen.click("Get more maps")
        // The cell I'm in is picked first.
        assertTrue(screen.texts().toString(), "1 map cells picked" in screen.texts())
        screen.click("Get maps")
        val mine = TileMath.tileAt(46.55, -121.71)
        until("the cell requested", screen) { service.requests().contains(mine.key()) }
        // Robolectric's DownloadManager doesn't fetch: do what it would; the ended download's card is dismissed with its button.
        until("the cell's files", screen) { app.mapDownloader.getDownloadIds(mine).isNotEmpty() }
        AppScreen.finishDownloads()
        until("the download ended", screen) { "Dismiss" in screen.texts() }
        screen.click("Dismiss")
        // After Dismiss, no text starting with Downloaded may remain.
        assertTrue(screen.texts().toString(), screen.texts().none { it.startsWith("Downloaded") })
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloaded() {
        val screen = mapAt()
        until("the update card", screen) { "Version 99.0 of the app is out" in screen.texts() }
        screen.click("Update")
        until("the download", screen) {
            // Exactly one DownloadManager request shows that Update enqueued the app's download.
            shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount == 1
        }
    }
}
