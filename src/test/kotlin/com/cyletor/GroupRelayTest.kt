/*
 * Tests the app's GroupController end to end against a local relay server made for each test. Each
 * test points the controller at that relay, while a second identity with its own RelayClient plays
 * the other member; its messages and opened positions are collected into thread-safe lists that
 * assertions poll. waitFor checks a condition every 50 ms for up to 10 s and fails with the app's
 * relay status, so every asynchronous step is awaited rather than assumed. After each test the
 * peer's scope, the app's scope and the relay are shut down.
 */
package com.cyletor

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
import kotlinx.serialization.json.Json
import unnamed.ConnectionState
import unnamed.CryptoUtils
import unnamed.Envelope
import unnamed.GpsLocation
import unnamed.GroupController
import unnamed.GroupRole
import unnamed.GroupSettings
import unnamed.Identity
import unnamed.InviteCreated
import unnamed.InviteLink
import unnamed.MessageFrame
import unnamed.PositionFrame
import unnamed.PositionPayload
import unnamed.RelayClient
import unnamed.Random2
import unnamed.RelayMessage
import unnamed.Role
import unnamed.find
import unnamed.positions
import unnamed.shareLocation
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's group jobs against the relay stand-in on 127.0.0.1: creating a group and inviting,
 * joining by an invite, chat both ways, and managing a member. The second member is another
 * identity speaking the relay protocol through a RelayClient of its own.
 */
@RunWith(RobolectricTestRunner::class)
class GroupRelayTest {
    private lateinit var relay: RelayServer
    private lateinit var app: BackcountryApp
    private lateinit var controller: GroupController
    /**
     * SupervisorJob keeps one failed peer coroutine from cancelling the other collector; IO
     * threads run them off the Robolectric main looper.
     */
    private val peerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val peerIdentity = Identity.generate()
    /**
     * The peer's member id: SHA-256 of its public key, base32-encoded and cut to 26 characters,
     * the form the relay's roster lists.
     */
    private val peerId = Random2.base32Encode(MessageDigest.getInstance("SHA-256").digest(peerIdentity.publicKey)).take(26)
    private val peer = RelayClient(peerScope, peerIdentity)
    /**
     * Written by peer coroutines and read by the test thread, hence copy-on-write lists.
     */
    private val heard = CopyOnWriteArrayList<RelayMessage>()
    private val peerFixes = CopyOnWriteArrayList<GpsLocation>()

    @Before
    fun setUp() {
        relay = RelayServer(0)
        app = RuntimeEnvironment.getApplication() as BackcountryApp
        controller = app.controller
        // Set before any group call, so every connection the controller opens goes to this test's
        // relay.
        controller.setRelayUrl(relay.url())
        // UNDISPATCHED runs each collector on this thread up to its first suspension, so both are
        // subscribed before setUp returns and no later message is missed.
        peerScope.launch(start = CoroutineStart.UNDISPATCHED) { peer.messages.collect { heard.add(it) } }
        peerScope.launch(start = CoroutineStart.UNDISPATCHED) { peer.positions.collect { peerFixes.add(it) } }
    }

    @After
    fun tearDown() {
        peerScope.cancel()
        app.scope.cancel()
        relay.close()
    }

    /**
     * Returns the first non-null value, so conditions are written as takeIf calls or lookups that
     * give null until met.
     */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what (app relay status: ${controller.groupSession.relayStatus.value})")
        // fail always throws; this throw only gives the function the return type it needs.
        throw AssertionError()
    }

    /**
     * Only CONNECTED ends the wait; any other state keeps it polling.
     */
    private fun appConnected() = waitFor("the app's relay connection") {
        controller.groupSession.connectionState.value.takeIf { it == ConnectionState.CONNECTED }
    }

    private fun peerJoins(groupId: String, invite: String?, key: String?) {
        // The sixth argument is true exactly when no invite is given; the invite code and key
        // follow it.
        peer.joinGroup(GroupSettings("Peer", relay.url(), groupId, true, GroupRole.MEMBER, invite == null, invite, key), peerId)
        waitFor("the peer's relay connection") { peer.connectionState.value.takeIf { it == ConnectionState.CONNECTED } }
    }

    private fun appMakesGroupAndInvitesPeer(): String {
        val groupId = controller.createGroup()
        // The connection is awaited before createInvite, so the request goes out over a live link.
        appConnected()
        assertTrue(controller.createInvite(3600))
        // The relay's answer arrives later; the token is in the second element of the pair the
        // session publishes.
        val token = waitFor("InviteCreated from the relay") { controller.groupSession.aiHelperInvite.value }.second.token
        val link = controller.inviteLink(token)!!
        // The link must carry the relay's URL, the group id, the token and the group key the app
        // stored.
        assertEquals(InviteLink(relay.url(), groupId, token, controller.groupStore.settings.value.groupKey), link)
        peerJoins(link.groupId, link.code, link.key)
        return groupId
    }

    @Test
    fun createdGroupsInviteLetsASecondMemberJoin() {
        val groupId = appMakesGroupAndInvitesPeer()
        // List equality, so order counts: the owner, under the app's groupKeyLabel, then the new
        // member.
        assertEquals(listOf("${controller.groupSession.groupKeyLabel}=owner", "$peerId=member"), relay.roster(groupId))
        // The app hears of the new member.
        waitFor("the peer in the app's roster") { controller.groupSession.members.value[peerId] }
    }

    @Test
    fun joiningByInviteThenChatBothWays() {
        // Here the peer starts the group with a fresh id and key, so the app is the one joining.
        val groupId = GroupController.newGroupId()
        val key = GroupController.newGroupKey()
        peerJoins(groupId, null, key)
        assertTrue(peer.createInvite(3600))
        // The peer's token comes back as an InviteCreated among the messages it heard.
        val token = waitFor("the peer's invite") { heard.filterIsInstance<InviteCreated>().firstOrNull() }.token
        controller.joinGroup(InviteLink(relay.url(), groupId, token, key))
        appConnected()
        assertTrue(relay.roster(groupId).contains("${controller.groupSession.groupKeyLabel}=member"))

        // In: the peer's chat is decrypted and stored in the app's messages.
        assertTrue(peer.sendChat("m-peer-1", null, "Camp at the lake", false))
        val dao = app.database.messageDao()
        // runBlocking bridges the suspending lookup into the polling lambda, which gives null
        // until the message is stored.
        val stored = waitFor("the stored message") { runBlocking { dao.find("m-peer-1") } }
        assertEquals("Camp at the lake", stored.text)
        assertEquals(peerId, stored.sender)
        assertEquals("in", stored.direction)
        // A member's report of a lost radio ("#trk:k,1,…") moves the app to that key number, so its channel key is the reporter's.
        val oldKey = controller.channelKey()!!
        assertTrue(peer.sendChat("m-peer-2", null, "#trk:k,1,beef01", false))
        // The first element of keyEpoch is the key number; the wait ends when it reads 1.
        waitFor("the reported key number") { controller.groupStore.keyEpoch.value.first.takeIf { it == 1 } }
        assertTrue(!oldKey.contentEquals(controller.channelKey()))

        // Out: the app's chat reaches the peer through the relay, sealed with the group key.
        controller.sendMessage("On my way", null)
        // The peer opens frames with the raw group key and group id; only a frame that opens to
        // the sent text ends the wait.
        waitFor("the app's chat at the peer") {
            heard.filterIsInstance<MessageFrame>().firstOrNull {
                CryptoUtils.decryptMessage(CryptoUtils.decodeKey(key), groupId, it) == "On my way"
            }
        }
    }

    @Test
    fun positionsExchangedBothWaysSealedWithTheGroupKey() {
        val groupId = appMakesGroupAndInvitesPeer()
        val session = controller.groupSession
        // Out: the app shares its position; the peer opens it with the group key.
        session.shareLocation(46.55, 8.02, 1500.0)
        val fix = waitFor("the app's position at the peer") { peerFixes.firstOrNull() }
        // Other members see the app under its groupKeyLabel.
        assertEquals(session.groupKeyLabel, fix.memberId)
        assertEquals(46.55, fix.lat, 1e-9)
        // altitude is nullable, so its presence is part of the check.
        assertEquals(1500.0, fix.altitude!!, 1e-9)

        // In: the peer's sealed position is opened, shown among the group's positions and stored.
        val now = System.currentTimeMillis()
        // The peer builds a position as a member would: the payload serialised to JSON bytes, then
        // sealed with AES-GCM under the group key.
        val plain = Json.encodeToString(PositionPayload.serializer(),
            PositionPayload(46.6, 8.1, null, 5.0, null, null, null, now, 80, false)).toByteArray()
        val key = CryptoUtils.decodeKey(controller.groupStore.settings.value.groupKey!!)
        // The associated data binds 7L, the group id and the peer id; the envelope repeats those
        // values, and AES-GCM opens only when the associated data matches.
        val sealed = CryptoUtils.encryptAesGcm(key, plain, CryptoUtils.buildPositionAad(7L, groupId, peerId))
        assertTrue(peer.send(PositionFrame(Envelope(7L, groupId, peerId, peerId, sealed))))
        // Shown positions are keyed by member id.
        val shown = waitFor("the peer's position in the app") { session.positions.value[peerId] }
        assertEquals(46.6, shown.lat, 1e-9)
        // The 80 from the payload comes back as the battery level.
        assertEquals(80, shown.battery)
        val row = waitFor("the stored position") {
            // Found by personId among all stored rows rather than by position in the list.
            runBlocking { app.database.positionDao().getAll() }.firstOrNull { it.personId == peerId }
        }
        assertEquals(8.1, row.longitude, 1e-9)
    }

    @Test
    fun ownerPromotesThenRemovesAMember() {
        val groupId = appMakesGroupAndInvitesPeer()
        // The call's true result is checked first; the roster change itself is polled for.
        assertTrue(controller.setRole(peerId, Role.ADMIN))
        waitFor("the peer made admin") { relay.roster(groupId).takeIf { "$peerId=admin" in it } }
        assertTrue(controller.removeMember(peerId))
        // Removed means no roster entry starts with the peer id, whatever its role was.
        waitFor("the peer removed") { relay.roster(groupId).takeIf { it.none { m -> m.startsWith(peerId) } } }
        // The peer's own client reports the removal as the status removed.
        waitFor("the peer told it was removed") { peer.status.value?.takeIf { it == "removed" } }
    }

    @Test
    fun badInviteIsRejectedWithoutRetrying() {
        // A 26-letter token the relay never issued, for a group id it has never seen.
        controller.joinGroup(InviteLink(relay.url(), GroupController.newGroupId(), "a".repeat(26), GroupController.newGroupKey()))
        // The state settles on REJECTED instead of the controller trying again.
        waitFor("the rejection") {
            controller.groupSession.connectionState.value.takeIf { it == ConnectionState.REJECTED }
        }
        // The relay's reason reaches the session as its relay status.
        assertEquals("invite_invalid", controller.groupSession.relayStatus.value)
    }
}
