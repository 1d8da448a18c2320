/*
 * Checks that the app's state reaches the map's GeoJSON sources and camera. A member's fix is put
 * straight into the group session, my fix comes from the shadowed LocationManager, and the search
 * pin comes from the view model. The test then changes the display name, runs a coordinate search,
 * and checks that the camera stops following fixes until Center on me is pressed.
 */
package com.cyletor

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.geojson.Point
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.GpsLocation
import unnamed.MapState
import unnamed.MapViewModel
import unnamed.RadioKind

/** The map screen (MapOverlayContent over the map stand-in): what the app knows reaches the map's sources. */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    private val app = RuntimeEnvironment.getApplication() as BackcountryApp

    /**
     * Reduces a point feature to a latitude-to-longitude pair, so sources can be compared against
     * plain pairs.
     */
    private fun point(feature: org.maplibre.geojson.Feature) = (feature.geometry() as Point).let { it.latitude() to it.longitude() }

    @Test
    fun myPositionAPlaceAndAMemberReachTheMap() {
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("done", true).commit()
        val now = System.currentTimeMillis()
        val session = app.controller.groupSession
        // The member's name and fix are seeded before launch, so the people source fills without
        // any relay.
        session.memberNames.value = mapOf("sam" to "Sam")
        session.contactRepository.mutableFixes.value = mapOf("sam" to GpsLocation("sam", "sam", "Sam", RadioKind.RELAY, 46.56, -121.70, timestamp = now, receivedAt = now))
        val screen = AppScreen.launch()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is a lambda, so each call stamps the current wall and elapsed-realtime clocks,
        // and the fix sent after the search is newer than the first.
        val fix = { Location(LocationManager.GPS_PROVIDER).apply { latitude = 46.55; longitude = -121.71; accuracy = 8f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() } }
        locations.simulateLocation(fix())
        (screen.activity.viewModel.value as MapViewModel).trackerName.value = MapState("Camp", 46.6, -121.8)
        AppScreen.run(1500)

        // Each source must hold exactly one point, at the coordinates seeded for it.
        assertEquals(listOf(46.55 to -121.71), screen.source("self").map(::point))
        assertEquals(listOf(46.56 to -121.70), screen.source("people").map(::point))
        assertEquals(listOf(46.6 to -121.8), screen.source("search-pin").map(::point))
        // The sheet's map box starts with the initial of the name I have now.
        app.controller.setDisplayName("Alex")
        AppScreen.run(500)
        // The text must be the initial A from Alex, two spaces, then the fix at five decimals.
        assertTrue(screen.texts().toString(), "A  46.55000, -121.71000" in screen.texts())

        // A search result takes the camera there and the map stops following me: the next fix leaves it, until Center on me.
        screen.click("Find")
        screen.type("46.60, -121.80")
        // The result row shows the typed coordinates at five decimals; clicking it moves the
        // camera.
        screen.click("46.60000, -121.80000")
        locations.simulateLocation(fix())
        AppScreen.run(1500)
        // The camera stays at the searched point even though a fresh fix has arrived since.
        assertEquals(46.6 to -121.8, screen.camera())
        screen.click("Center on me")
        // Center on me returns the camera to the fix straight away, with no extra run.
        assertEquals(46.55 to -121.71, screen.camera())
    }
}
