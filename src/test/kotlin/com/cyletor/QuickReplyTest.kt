/*
 * Checks chat notifications that come from a second relay member. A peer RelayClient with its own
 * identity joins a group on a local RelayServer, invites the app in and then writes to it. The
 * tests drive the notification's I'M OK action and the stray-tracker alert. A coroutine started in
 * setUp collects everything the peer receives into heard, and the waits poll that list. tearDown
 * cancels both scopes and closes the relay.
 */
package com.cyletor

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.cyletor.notify.QuickReplyReceiver
import com.cyletor.stubs.RelayServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConnectionState
import unnamed.CryptoUtils
import unnamed.GroupController
import unnamed.GroupRole
import unnamed.GroupSettings
import unnamed.Identity
import unnamed.InviteCreated
import unnamed.InviteLink
import unnamed.MessageFrame
import unnamed.PositionEntity
import unnamed.find
import unnamed.RelayClient
import unnamed.Random2
import unnamed.RelayMessage
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The "I'M OK" action of a chat notification: the intent the app's notification carries, handed to
 * QuickReplyReceiver, sends "I'M OK" through the relay to the member who wrote.
 */
@RunWith(RobolectricTestRunner::class)
class QuickReplyTest {
    private lateinit var relay: RelayServer
    private lateinit var app: BackcountryApp
    /**
     * The peer's client and its collector run here. SupervisorJob keeps one failing child from
     * cancelling the others, and tearDown cancels the whole scope.
     */
    private val peerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val peerIdentity = Identity.generate()
    /**
     * The peer's member id is the first 26 characters of the base32 SHA-256 of its public key; the
     * reply test expects this exact value as the frame's recipient.
     */
    private val peerId = Random2.base32Encode(MessageDigest.getInstance("SHA-256").digest(peerIdentity.publicKey)).take(26)
    private val peer = RelayClient(peerScope, peerIdentity)
    /**
     * The collector adds to this list on an IO thread while the test thread reads it, so a
     * copy-on-write list avoids concurrent-modification failures.
     */
    private val heard = CopyOnWriteArrayList<RelayMessage>()

    @Before
    fun setUp() {
        relay = RelayServer(0)
        app = RuntimeEnvironment.getApplication() as BackcountryApp
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.controller.setRelayUrl(relay.url())
        // UNDISPATCHED runs the launch on this thread until collect first suspends, so the peer is
        // already listening before any test sends or joins.
        peerScope.launch(start = CoroutineStart.UNDISPATCHED) { peer.messages.collect { heard.add(it) } }
    }

    @After
    fun tearDown() {
        peerScope.cancel()
        app.scope.cancel()
        relay.close()
    }

    /**
     * Polls value() every 50 ms for up to 10 s and returns its first non-null result. fail() is
     * typed as returning Unit, so the throw after it lets the function end with type T.
     */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
        throw AssertionError()
    }

    private fun joinWithPeer(): Pair<String, String> {
        // A fresh group id and key are made here. The peer joins with them first and issues the
        // invite, and the app joins through that invite. The id and key are returned so the tests
        // can decrypt the frames the peer receives.
        val groupId = GroupController.newGroupId()
        val key = GroupController.newGroupKey()
        peer.joinGroup(GroupSettings("Peer", relay.url(), groupId, true, GroupRole.MEMBER, true, null, key), peerId)
        // takeIf keeps the value null until the state is CONNECTED, so waitFor keeps polling
        // through the earlier states.
        waitFor("the peer's connection") { peer.connectionState.value.takeIf { it == ConnectionState.CONNECTED } }
        // The invite is requested only after the peer is connected; its token comes back as an
        // InviteCreated message collected into heard.
        peer.createInvite(3600)
        val token = waitFor("the peer's invite") { heard.filterIsInstance<InviteCreated>().firstOrNull() }.token
        app.controller.joinGroup(InviteLink(relay.url(), groupId, token, key))
        waitFor("the app's connection") {
            app.controller.groupSession.connectionState.value.takeIf { it == ConnectionState.CONNECTED }
        }

        return groupId to key
    }

    @Test
    fun imOkActionRepliesThroughTheRelay() {
        val (groupId, key) = joinWithPeer()
        // The peer writes; the app posts a notification with an "I'M OK" action.
        peer.sendChat("m-peer-1", null, "All good?", false)
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val action = waitFor("the chat notification's I'M OK action") {
            // Notifications without actions count as an empty list, so the search runs across all
            // posted notifications.
            nm.allNotifications.flatMap { it.actions?.toList() ?: emptyList() }.firstOrNull { it.title == "I'M OK" }
        }
        // The PendingIntent's saved intent is the one the system would deliver; its component must
        // be the receiver.
        val intent = shadowOf(action.actionIntent).savedIntent
        assertEquals(QuickReplyReceiver::class.java.name, intent.component?.className)

        // The receiver is called directly with the application context, standing in for the system
        // delivering the action.
        QuickReplyReceiver().onReceive(app, intent)
        val frame = waitFor("I'M OK at the peer") {
            heard.filterIsInstance<MessageFrame>().firstOrNull {
                // Each frame is decrypted with the group key and group id, and only one whose text
                // is exactly the reply counts.
                CryptoUtils.decryptMessage(CryptoUtils.decodeKey(key), groupId, it) == "I'M OK"
            }
        }
        // The reply is addressed to the peer's member id, not sent to the whole group.
        assertEquals(peerId, frame.recipient)
    }

    @Test
    fun strayTrackerRaisesAnAlert() {
        joinWithPeer()
        // Both timestamps are now, so this GPS fix is this phone's current position when the alert
        // check compares distances.
        val now = System.currentTimeMillis()
        runBlocking {
            app.database.positionDao().insert(PositionEntity("p-1", "self", "phone", null, "gps", 46.60, 7.90,
                null, null, null, null, null, now, now, null, null, null, null))
        }
        // The peer hands out tracker 1a as "Bob", then forwards its fix ~1.1 km north of this phone.
        peer.sendChat("m-assign", null, "#tracker:1a|k|Bob", false)
        // The forwarded fix has the same longitude and is 0.01 degrees of latitude further on, so
        // the bearing works out as N in the alert title.
        peer.sendChat("m-fix", null, "#trkmsg:1a:7\nat 46.61, 7.90", false)
        val dao = app.database.messageDao()
        // Waits for the later of the two chat lines to be stored before running the alert check by
        // hand.
        waitFor("the tracker lines stored") { runBlocking { dao.find("m-fix") } }
        runBlocking { app.alertMonitor.checkAlerts() }
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The check may also be running on its own; wait for the notice either way.
        val alert = waitFor("the stray alert") {
            nm.allNotifications.firstOrNull {
                // The title is matched by its start and end only, so the distance wording in
                // between may vary.
                it.extras.getCharSequence(Notification.EXTRA_TITLE).toString().let { t -> t.startsWith("Bob is ") && t.endsWith(" N of you") }
            }
        }
        // Its tap opens the map at Bob's tracker.
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("done", true).commit()
        val screen = AppScreen(shadowOf(alert.contentIntent).savedIntent)
        // Coordinates show with five decimals, so 46.61 appears as 46.61000.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Bob", "46.61000, 7.90000")))
    }
}
