/*
 * Launches the app past onboarding, draws one stroke in sketch mode, sends it through the note
 * dialog and then checks the map's sketch sources after letting the screen run.
 */
package com.cyletor

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.geojson.LineString
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Drawing on the map: a stroke drawn in sketch mode goes out as a "#sketch:" message and shows in the map's "sketches". */
@RunWith(RobolectricTestRunner::class)
class MapDrawingTest {
    private val app = RuntimeEnvironment.getApplication() as BackcountryApp

    @Test
    fun aDrawingMadeOnTheMapIsSentAndShown() {
        // The onboarding flag is written before launch, so it already reads as done when the
        // activity starts.
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("done", true).commit()
        val screen = AppScreen.launch()
        screen.click("Draw on the map and send it")
        screen.drawOnMap()
        // Send opens the note dialog; its Send sends the drawing with the note.
        screen.click("Send")
        screen.click("Send")
        // Runs the screen for 1.5 s so the sent drawing can reach the map's sources.
        AppScreen.run(1500)

        val lines = screen.source("sketches")
        assertEquals(1, lines.size)
        // More than two coordinates means the stroke kept its drawn path, not just its two ends.
        assertTrue((lines[0].geometry() as LineString).coordinates().size > 2)
        // The label source must hold exactly one feature, and its note property must be the text
        // shown.
        assertEquals(listOf("Check here"), screen.source("sketch-labels").map { it.getStringProperty("note") })
    }
}
