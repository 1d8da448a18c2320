/*
 * Checks the saved-radio path from start to finish. A paired address written to prefs is loaded
 * and applied. A StandInRadio is attached to the GATT the app opens. The test then waits for the
 * radio to be set up for the group, for a fix from it to be stored as this phone's own, for its
 * tracker to be known to the group session, and for a ring to reach that tracker.
 */
package com.cyletor

import android.bluetooth.BluetoothManager
import com.cyletor.stubs.StandInRadio
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The paired radio as applyRadio hands it to the group: its own fixes are kept as this phone's, and
 * not on the group's channel yet, it is set up for it (setUpRadio); then a tracker rings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackcountryApp::class, sdk = [35])
class PairedRadioTest {
    /**
     * The same address is written to prefs and given to notifyConnection, so the connection the
     * app opens is the one reported as connected.
     */
    private val address = "AA:BB:CC:DD:EE:01"

    @Test
    fun setUpTheSavedRadioAndRingATracker() {
        val app = RuntimeEnvironment.getApplication() as BackcountryApp
        // The adapter is enabled before applyRadio so that the radio's link can open the GATT read
        // just below.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        app.controller.createGroup()
        app.controller.setDisplayName("Alice Smith")
        // commit() writes the prefs before it returns, so loadSavedRadio sees the address and
        // name.
        app.prefs.edit().putString("address", address).putString("name", "Base").putBoolean("simulated", false).commit()
        // loadSavedRadio runs before applyRadio; after both, currentRadio() must be non-null for
        // the `!!` below.
        app.loadSavedRadio(); app.applyRadio()
        val radio = app.controller.currentRadio()!!

        val device = StandInRadio(0x1234abcdL, "Base", "BASE")
        device.position = doubleArrayOf(46.5, -121.7)
        device.addTracker(0xbeefL, "Tracker one", "T1")
        val gatt = radio.link.gatt!!
        val sg = shadowOf(gatt)
        // The service and its notification are registered on the shadow before the connection is
        // reported, so the app's discovery finds them.
        sg.addDiscoverableService(device.service())
        sg.allowCharacteristicNotification(device.fromNum())
        device.attach(gatt, sg.gattCallback)
        sg.notifyConnection(address)
        runBlocking {
            withTimeout(10000) { radio.awaitConnected() }
            // Waits until the device has at least one commit and the status has moved past its
            // in-progress text; the status check alone could pass before setup starts.
            withTimeout(30000) { while (device.commits == 0 || app.setupStatus.value == "Setting up your radio\u2026") delay(100) }
            val status = app.setupStatus.value!!
            assertFalse(status, status.startsWith("Couldn't"))
            assertEquals("TopoKin", device.channelName)
            assertTrue(device.channelPsk.contentEquals(app.controller.channelKey()))
            assertEquals("Alice Smith", device.longName)
            // Exactly one commit: the channel, key and name were all written in a single setup
            // run.
            assertEquals(1, device.commits)
            withTimeout(5000) { while (app.database.positionDao().latest() == null) delay(50) }
            val fix = app.database.positionDao().latest()!!
            assertEquals("self-radio", fix.deviceId)
            assertEquals(46.5, fix.latitude, 1e-6)
            // The tracker it hears is known to the tracker alerts and the hand-out dialog.
            withTimeout(5000) { while (app.controller.groupSession.trackers.statuses.value[0xbeefL] == null) delay(50) }
            assertTrue(radio.ring(0xbeefL))
            // The ring travels on to the device without being awaited here, so the test pauses
            // before reading what the device rang.
            delay(1500)
            assertEquals(listOf(0xbeefL), device.rang)
        }
        radio.stop()
    }
}
