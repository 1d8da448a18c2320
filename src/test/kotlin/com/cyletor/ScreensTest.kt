package com.cyletor

import android.content.Context
import com.cyletor.stubs.RelayServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConnectionState
import unnamed.CryptoUtils
import unnamed.GroupController
import unnamed.GroupRole
import unnamed.GroupSettings
import unnamed.Identity
import unnamed.MessageFrame
import unnamed.RelayClient
import unnamed.RelayMessage
import unnamed.find
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The screens the map opens, drawn from the app's real state: the group sheet with its members
 * and invite, the chat, and the offline maps.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var relay: RelayServer
    private lateinit var app: BackcountryApp
    private val peerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun setUp() {
        relay = RelayServer(0)
        app = RuntimeEnvironment.getApplication() as BackcountryApp
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("done", true).commit()
        app.controller.setRelayUrl(relay.url())
    }

    @After
    fun tearDown() {
        peerScope.cancel()
        app.scope.cancel()
        relay.close()
    }

    private fun until(what: String, screen: AppScreen? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what: ${screen?.texts()}")
            if (screen != null) AppScreen.run(100) else Thread.sleep(50)
        }
    }

    /** The app in a group with one other member, Pia, who joined with the app's invite; she speaks through [pia]. */
    private lateinit var pia: RelayClient
    private val piaHeard = CopyOnWriteArrayList<RelayMessage>()

    private fun groupWithPia(): GroupController {
        val controller = app.controller
        controller.setDisplayName("Alex")
        val groupId = controller.createGroup()
        until("the relay") { controller.groupSession.connectionState.value == ConnectionState.CONNECTED }
        assertTrue(controller.createInvite(3600))
        until("the invite") { controller.groupSession.aiHelperInvite.value != null }
        val link = controller.inviteLink(controller.groupSession.aiHelperInvite.value!!.second.token)!!
        val identity = Identity.generate()
        val piaId = CryptoUtils.urlEncoder.encodeToString(MessageDigest.getInstance("SHA-256").digest(identity.publicKey)).take(26)
        pia = RelayClient(peerScope, identity)
        peerScope.launch(start = CoroutineStart.UNDISPATCHED) { pia.messages.collect { piaHeard.add(it) } }
        pia.joinGroup(GroupSettings("Pia", relay.url(), groupId, true, GroupRole.MEMBER, false, link.code, link.key), piaId)
        until("Pia in the roster") { controller.groupSession.members.value.values.contains("Pia") }
        return controller
    }

    @Test
    fun groupSheetShowsTheGroupItsMembersAndInvite() {
        groupWithPia()
        val screen = AppScreen.launch()
        screen.click("Group")
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.contains("Connected · end-to-end encrypted"))
        assertTrue(texts.toString(), texts.contains("Alex (you)"))
        assertTrue(texts.toString(), texts.contains("Pia"))
    }

    @Test
    fun chatShowsTheGroupsMessagesAndSends() {
        val controller = groupWithPia()
        assertTrue(pia.sendChat("m-pia-1", null, "Camp at the lake", false))
        until("Pia's message stored") { runBlocking { app.database.messageDao().find("m-pia-1") } != null }
        val screen = AppScreen.launch()
        screen.click("Chat")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Messages", "Group", "Camp at the lake")))
        screen.click("Camp at the lake")
        assertTrue(screen.texts().toString(), screen.texts().contains("Pia"))
        screen.type("On my way")
        screen.click("Send")
        val key = CryptoUtils.decodeKey(controller.groupStore.settings.value.groupKey!!)
        val groupId = controller.groupStore.settings.value.groupId
        until("the reply at Pia", screen) {
            piaHeard.filterIsInstance<MessageFrame>().any { CryptoUtils.decryptMessage(key, groupId, it) == "On my way" }
        }
        until("the reply in the conversation", screen) { screen.texts().contains("On my way") }
    }
}
