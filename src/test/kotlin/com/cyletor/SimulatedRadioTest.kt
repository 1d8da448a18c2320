/*
 * Runs the app's simulated Wi-Fi radio against a second UDP mesh link on the same machine, wrapped
 * in a GroupMeshLink that shares the session's group and channel keys. Both links must report UP
 * before any traffic is sent. Listeners for the app's incoming chat and the peer's position events
 * start first; the peer then sends a text frame while the session sends a position, each repeated
 * to ride out dropped packets. A ping from the peer must then be acked to the peer's own node.
 * Both links and the scope are torn down even when an assertion fails.
 */
package com.cyletor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ConnectionState2
import unnamed.FrameType
import unnamed.GpsLocation
import unnamed.GroupMeshLink
import unnamed.RadioKind
import unnamed.MeshIds
import unnamed.MeshPingAck
import unnamed.MeshPosition
import unnamed.UdpMeshLink
import java.nio.ByteBuffer

/** The simulated Wi-Fi radio, as applyRadio hands it to the group session, carries a chat text in and a position out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackcountryApp::class, sdk = [35])
class SimulatedRadioTest {
    @Test
    fun chatInAndPositionOutOverTheSimulatedRadio() {
        // Broadcasts go to the loopback range so two links on one machine can hear each other;
        // this is set before either link exists.
        System.setProperty(UdpMeshLink.BROADCAST_SETTING, "127.255.255.255")
        val app = RuntimeEnvironment.getApplication() as BackcountryApp
        app.controller.createGroup()
        // commit writes synchronously, so the flag is already stored when applyRadio runs on the
        // next line.
        app.prefs.edit().putBoolean("simulated", true).commit()
        app.applyRadio()
        val session = app.controller.groupSession
        // The test requires the simulated radio to be a UdpMeshLink; any other transport fails
        // here with a ClassCastException.
        val appLink = session.transportState.value as UdpMeshLink

        // The other member: a second simulated radio on this machine, on the group's channel.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val peerLink = UdpMeshLink(scope)
        // The lambdas read the session's own keys, so the peer's frames are on the group's
        // channel; "peer-member" is the member id whose node number the ping ack must target.
        val peer = GroupMeshLink(peerLink, scope, { session.groupKey() }, { session.meshChannelKey() }, { "peer-member" })
        peerLink.start()
        try {
            runBlocking {
                // Frames sent before both links are UP could be lost, so sending waits on both,
                // for at most five seconds.
                withTimeout(5000) {
                    appLink.connectionState.first { it == ConnectionState2.UP }
                    peerLink.connectionState.first { it == ConnectionState2.UP }
                }
                val chat = async { withTimeout(15000) { app.controller.traffic.first() } }
                val heard = async { withTimeout(15000) { peer.events.filterIsInstance<MeshPosition>().first() } }
                // Gives the two collectors started above time to subscribe before the first frame
                // goes out.
                delay(200)
                val text = "hello over the mesh".toByteArray()
                // Payload is the message id, a zero int, the send time in whole seconds, then the
                // text bytes.
                val payload = ByteBuffer.allocate(16 + text.size).put(MeshIds.idBytes(MeshIds.newMessageId()))
                    .putInt(0).putInt((System.currentTimeMillis() / 1000).toInt()).put(text).array()
                val frame = peer.encodeFrame(FrameType.TEXT, payload)!!
                // The header names the channel by a hash of its key, not by the key's own bytes.
                assertFalse(frame.copyOfRange(4, 8).contentEquals(session.meshChannelKey()!!.copyOfRange(0, 4)))
                val now = System.currentTimeMillis()
                // ~5% of packets are dropped on purpose: send each a few times (the receivers drop repeats).
                repeat(4) {
                    peerLink.send(frame)
                    assertTrue(session.sendPosition(GpsLocation(id = "me", memberId = "me", name = "me",
                        source = RadioKind.MESHTASTIC, lat = 47.397742, lon = 8.512345, altitude = 512.0,
                        timestamp = now, receivedAt = now, battery = 80)))
                    delay(400)
                }
                val message = chat.await()
                assertEquals("hello over the mesh", message.text)
                assertEquals("in", message.direction)
                val pos = heard.await()
                // The position must carry the node number derived from the session's group key
                // label.
                assertEquals(MeshIds.nodeNumber(session.groupKeyLabel), pos.senderNode())
                assertEquals(47.397742, pos.position.lat, 1e-7)
                assertEquals(8.512345, pos.position.lon, 1e-7)
                assertEquals(80, pos.position.battery)
                // A ping from a radio that is no member yet is answered to that radio's node.
                val ack = async { withTimeout(15000) { peer.events.filterIsInstance<MeshPingAck>().first() } }
                delay(200)
                // The ping body is a fresh message id followed by the app session's node number.
                val ping = peer.encodeFrame(FrameType.PING, ByteBuffer.allocate(12).put(MeshIds.idBytes(MeshIds.newMessageId()))
                    .putInt(MeshIds.nodeNumber(session.groupKeyLabel)).array())!!
                repeat(4) { peerLink.send(ping); delay(400) }
                // The ack goes back to the node number derived from the peer's member id, even
                // though the peer is not yet a member.
                assertEquals(MeshIds.nodeNumber("peer-member"), ack.await().ack.targetNode)
            }
        } finally {
            // Runs in finally, so sockets and coroutines never outlive the test.
            peerLink.stop(); appLink.stop(); scope.cancel()
        }
    }
}
