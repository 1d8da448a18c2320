/*
 * Round-trips rows through TrackerDatabase's message, position and waypoint DAOs under
 * Robolectric. The first test inserts a message, changes its status, reads it back, then stores a
 * position and a waypoint and reads them back. The second test checks that observeAll, read again
 * after an insert, returns the new row.
 */
package com.cyletor

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cyletor.database.TrackerDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MessageEntity
import unnamed.PositionEntity
import unnamed.PositionRequest
import unnamed.find
import unnamed.insert
import unnamed.observeAll
import unnamed.update
import unnamed.updateStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoredDataTest {
    /**
     * Opened once per test method, since JUnit 4 builds a new test instance for each; the second
     * test expects to start with no messages.
     */
    private val db = TrackerDatabase.open(RuntimeEnvironment.getApplication())

    @Test
    fun storesAndReadsBackMessagePositionAndWaypoint() = runBlocking {
        val messages = db.messageDao()
        messages.insert(MessageEntity("m1", "me", null, "At the lake", 1000L, null, "out", "pending", "relay"))
        // The status read back below must be this one, not the "pending" it was inserted with.
        messages.updateStatus("m1", "delivered")
        val message = messages.find("m1")!!
        assertEquals("At the lake", message.text)
        assertEquals("delivered", message.status)
        // An unknown id gives null rather than throwing.
        assertNull(messages.find("missing"))

        db.positionDao().insert(PositionEntity("p1", "self", "dev", null, "gps", 46.5, -121.7, 1200.0, 5.0, null, null, null,
            2000L, 2000L, 80, 0, null, null))
        val position = db.positionDao().latest()!!
        assertEquals(46.5, position.latitude, 0.0)
        assertEquals(-121.7, position.longitude, 0.0)

        // update is used on a waypoint that does not exist yet, and the assertion shows that it
        // adds the row.
        db.waypointDao().update(PositionRequest("w1", "Camp", "camp", 46.6, -121.8, null, 3000L, null, false, null))
        assertEquals(listOf("Camp"), db.waypointDao().observeAll().first().map { it.name })
    }

    @Test
    fun observedMessagesQueryAgainAfterAWrite() = runBlocking {
        val messages = db.messageDao()
        // first() takes the single current result of the flow, here the empty table.
        assertEquals(0, messages.observeAll().first().size)
        messages.insert(MessageEntity("m2", "ann", null, "Hi", 10L, 11L, "in", "received", "mesh"))
        assertEquals(listOf("m2"), messages.observeAll().first().map { it.id })
    }
}
