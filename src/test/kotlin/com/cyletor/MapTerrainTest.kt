package com.cyletor

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cyletor.stubs.MapServiceServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.geojson.Point
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadStatus
import unnamed.MapState
import unnamed.MapViewModel
import unnamed.TileId

/** The map screen's 3D terrain view of a place and the elevation profile to a picked target. */
@RunWith(RobolectricTestRunner::class)
class MapTerrainTest {
    private val app = RuntimeEnvironment.getApplication() as BackcountryApp
    private val server = MapServiceServer(0)

    @After fun stop() = server.close()

    /** The map screen at a fix at 46.55, -121.71, with Camp (46.56, -121.70) on the place card. */
    private fun mapWithCamp(): AppScreen {
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("done", true).commit()
        val screen = AppScreen.launch()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.55; longitude = -121.71; accuracy = 8f; time = System.currentTimeMillis() })
        (screen.activity.viewModel.value as MapViewModel).trackerName.value = MapState("Camp", 46.56, -121.70)
        AppScreen.run(1500)
        return screen
    }

    /** Runs the screen (and real time, for the app's background work) until [done] holds, at most 5 s. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 50 rounds of a 100 ms sleep plus 100 ms of screen time. It returns without
        // failing, so callers assert the condition afterwards.
        for (wait in 0 until 50) if (!done()) { Thread.sleep(100); AppScreen.run(100) }
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when none
     * is attached.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    @Test
    fun terrainOfThePlaceOpensTheTerrainPageAndClosesAgain() {
        val screen = mapWithCamp()
        screen.click("More")
        screen.click("Terrain")
        val web = webView(screen.activity.window.decorView)!!
        // The page is served from the app's assets through the WebView asset host.
        assertEquals("https://appassets.androidplatform.net/assets/terrain3d/index.html", shadowOf(web).lastLoadedUrl)
        // The page loads: TerrainWebViewClient starts it at the place, then MapSyncRoutine 8 hands it the markers.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // Coordinates are written as JSON numbers, so Camp's -121.70 appears as -121.7.
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.matches(Regex("""start\(\{.*"lat":46.56,"lon":-121.7,.*""")))
        AppScreen.run(500)
        // With no group members and no saved places, both arrays are empty.
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.startsWith("update({\"people\":[],\"waypoints\":[]"))
        screen.click("Close 3D view")
        // Closing removes the WebView from the window entirely, not just hides it.
        assertNull(webView(screen.activity.window.decorView))
    }

    @Test
    fun profileToASelectedPlaceShowsItsHeightsAndHighPoint() {
        // The map cell around the fix, with its elevation tiles, from the service stand-in.
        app.getSharedPreferences("service", Context.MODE_PRIVATE).edit().putString("base_url", server.url()).commit()
        server.setBuildMillis(0)
        val cell = TileId(233, 546)
        // The cell is enqueued before the screen launches, so its download is already running when
        // the profile is asked for.
        app.mapDownloader.enqueueWorld(listOf(cell), false)
        val screen = mapWithCamp()
        // Robolectric's DownloadManager doesn't fetch: do what it would, then report success.
        waitFor { app.mapDownloader.getDownloadIds(cell).isNotEmpty() }
        AppScreen.finishDownloads()
        waitFor { app.mapDownloader.status.value?.statuses?.get(cell) == DownloadStatus.DONE }
        // waitFor does not fail on its own, so the DONE state is asserted here.
        assertEquals(DownloadStatus.DONE, app.mapDownloader.status.value?.statuses?.get(cell))

        // Camp saved and picked from the places: the profile from the fix to it, over the cell's heights (1,520 m).
        screen.click("Save")
        screen.click("Find")
        screen.click("Camp")
        waitFor { screen.texts().any { it.startsWith("Elevation") } }
        // The fix-to-Camp step of 0.01° north and 0.01° east comes to about 1.35 km, shown as 0.8
        // mi. 1,520 m converts to 4,987 ft, and with one height across the cell the high and low
        // are equal.
        assertTrue(screen.texts().toString(), "Elevation · 0.8 mi · high 4,987 ft · low 4,987 ft" in screen.texts())
        // On level ground the first sample, at the fix, is the high point.
        assertEquals(listOf(46.55 to -121.71), screen.source("profile-high-point").map { (it.geometry() as Point).let { p -> p.latitude() to p.longitude() } })
    }
}
