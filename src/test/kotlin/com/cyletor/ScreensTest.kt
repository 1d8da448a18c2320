package com.cyletor

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyletor.stubs.RelayServer
import com.cyletor.stubs.StandInRadio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ConnectionState
import unnamed.CryptoUtils
import unnamed.GpsLocation
import unnamed.GroupController
import unnamed.GroupRole
import unnamed.GroupSettings
import unnamed.GroupStore
import unnamed.Identity
import unnamed.InviteCreated
import unnamed.MapState
import unnamed.Waypoint
import unnamed.MapViewModel
import unnamed.MessageEntity
import unnamed.PositionEntity
import unnamed.PositionRecord
import unnamed.PositionRequest
import unnamed.update
import unnamed.MessageFrame
import unnamed.RelayClient
import unnamed.Random2
import unnamed.RelayMessage
import unnamed.RadioKind
import unnamed.StyleCatalog
import unnamed.find
import unnamed.insert
import unnamed.observeAll
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The screens the map opens, drawn from the app's real state: the group sheet with its members
 * and invite, the chat, and the offline maps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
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

    /** Pia, another member, speaking to the relay through her own client; what she hears lands in [piaHeard]. */
    private val piaIdentity = Identity.generate()
    private val pia = RelayClient(peerScope, piaIdentity)
    private val piaHeard = CopyOnWriteArrayList<RelayMessage>()
    private val piaId = Random2.base32Encode(MessageDigest.getInstance("SHA-256").digest(piaIdentity.publicKey)).take(26)

    private fun piaConnects(groupId: String, create: Boolean, invite: String?, key: String?) {
        peerScope.launch(start = CoroutineStart.UNDISPATCHED) { pia.messages.collect { piaHeard.add(it) } }
        pia.joinGroup(GroupSettings("Pia", relay.url(), groupId, true, GroupRole.MEMBER, create, invite, key), piaId)
        until("Pia's relay connection") { pia.connectionState.value == ConnectionState.CONNECTED }
    }

    /** The app in a group with Pia, who joined with the app's invite. */
    private fun groupWithPia(): GroupController {
        val controller = app.controller
        controller.setDisplayName("Alex")
        val groupId = controller.createGroup()
        until("the relay") { controller.groupSession.connectionState.value == ConnectionState.CONNECTED }
        assertTrue(controller.createInvite(3600))
        until("the invite") { controller.groupSession.aiHelperInvite.value != null }
        val link = controller.inviteLink(controller.groupSession.aiHelperInvite.value!!.second.token)!!
        piaConnects(groupId, false, link.code, link.key)
        until("Pia in the roster") { controller.groupSession.members.value.values.contains("Pia") }
        return controller
    }

    @Test
    fun joinLinkOpensTheGroupSheetAndJoins() {
        val groupId = GroupController.newGroupId()
        val key = GroupController.newGroupKey()
        piaConnects(groupId, true, null, key)
        assertTrue(pia.createInvite(3600))
        until("Pia's invite") { piaHeard.any { it is InviteCreated } }
        val token = piaHeard.filterIsInstance<InviteCreated>().first().token
        val link = Uri.parse("bcm://join?r=${relay.url()}&g=$groupId&i=$token&k=$key")
        val screen = AppScreen(Intent(Intent.ACTION_VIEW, link, app, MainActivity::class.java))
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("You're not in a group yet.", "Join")))
        // Without Play services the code scanner can't start: the page says why (MultiActionCoroutine kind 12).
        screen.click("Scan invite QR code")
        until("the scanner's answer", screen) { screen.texts().any { it.startsWith("Code scanner module is not supported") } }
        screen.type("Alex")
        screen.click("Join")
        until("the app in Pia's group", screen) { screen.texts().contains("Connected · end-to-end encrypted") }
        // The opened link was used by the join: no "already in a group" notice.
        assertTrue(screen.texts().toString(), screen.texts().none { it.startsWith("You opened an invite") })
        until("Alex in Pia's roster") { relay.roster(groupId).size == 2 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun groupSheetShowsTheGroupItsMembersAndInvite() {
        groupWithPia()
        val screen = AppScreen.launch()
        screen.click("Group")
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.contains("Connected · end-to-end encrypted"))
        assertTrue(texts.toString(), texts.contains("Alex (you)"))
        assertTrue(texts.toString(), texts.contains("Pia"))
        // Pia's row has her initial on her colour (CommonUi.initialBadge).
        assertTrue(texts.toString(), texts.contains("P"))
        // The invite the app made shows as its QR code, with the link to share; the code draws.
        assertTrue(texts.toString(), texts.containsAll(listOf("Invite QR code", "Send as a link instead")))
        AppScreen.draw()
        // Sent as a link, the invite goes out with its line of text before it (ActionDispatcher kind 25).
        screen.click("Send as a link instead")
        val sent = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = app.controller.inviteLink(app.controller.groupSession.aiHelperInvite.value!!.second.token)!!.toUrl()
        assertTrue(sent, sent.startsWith("Join my ") && sent.endsWith(" group: $link"))
        // Pia's first position comes while the page is open: her row gains its tap.
        assertTrue(texts.toString(), texts.any { it.contains("no position yet") })
        val now = System.currentTimeMillis()
        app.controller.groupSession.contactRepository.mutableFixes.value =
            mapOf(piaId to GpsLocation(piaId, piaId, "Pia", RadioKind.RELAY, 46.56, -121.70, timestamp = now, receivedAt = now))
        until("Pia's position on her row", screen) { screen.texts().none { it.contains("no position yet") } }
        // A tap on her shows her on the map: the page closes, her card, the camera there.
        screen.click("Pia")
        until("the camera at Pia", screen) { screen.camera() == 46.56 to -121.70 && "Pia" in screen.texts() && "Invite QR code" !in screen.texts() }
        // The group's notices show as toasts: Pia leaves.
        assertTrue(pia.leave())
        until("Pia gone from the group", screen) { piaId !in app.controller.groupSession.members.value }
        until("Pia's notice", screen) { ShadowToast.showedToast("Pia left the group") }
    }

    @Test
    fun groupSheetMakesAMemberAdmin() {
        val groupId = groupWithPia().groupStore.settings.value.groupId
        val screen = AppScreen.launch()
        screen.click("Group")
        screen.click("Actions for Pia")
        screen.click("Make admin")
        until("Pia made admin", screen) { "$piaId=admin" in relay.roster(groupId) }
        // Settings › Leave group, tapped again: the Leave reaches the relay, so Pia's group has no one else.
        screen.click("Settings")
        screen.click("Leave group")
        screen.click("Tap again to leave the group")
        until("the app gone from Pia's group", screen) { relay.roster(groupId) == listOf("$piaId=admin") }
    }

    @Test
    fun groupSheetAddsAnAiHelperWithACodeFromTheRelay() {
        val controller = app.controller
        controller.setDisplayName("Alex")
        controller.createGroup()
        until("the relay") { controller.groupSession.connectionState.value == ConnectionState.CONNECTED }
        val screen = AppScreen.launch()
        screen.click("Group")
        screen.click("\uD83E\uDD16  Add AI helper (Claude)")
        // The relay trades a fresh invite for a pairing code (/ai/pair); the dialog shows it with the connector.
        until("the pairing code", screen) { relay.pairingCodes().size == 1 && relay.pairingCodes()[0] in screen.texts() }
        assertTrue(screen.texts().toString(), screen.texts().contains(relay.url().replace("ws://", "http://") + "/ai/connect"))
    }

    @Test
    fun aMessageThatComesInShowsOverTheMapAndOpensTheChat() {
        groupWithPia()
        val screen = AppScreen.launch()
        // A read receipt only carries data ("#trk:r,…"): no banner shows for it.
        assertTrue(pia.sendChat("m-pia-1", null, "#trk:r,m-own-1", false))
        until("the receipt stored") { runBlocking { app.database.messageDao().find("m-pia-1") } != null }
        AppScreen.run(500)
        assertTrue(screen.texts().toString(), "Pia: " !in screen.texts())
        assertTrue(pia.sendChat("m-pia-2", null, "Water at the spring", false))
        // The in-map banner (FlowCollectCoroutine, LocationLabelUpdater) shows the message; a tap opens the
        // chat with its sender.
        until("the banner", screen) { "Pia: Water at the spring" in screen.texts() }
        screen.click("Pia: Water at the spring")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("All conversations", "Pia", "Send")))
    }

    @Test
    fun chatShowsTheGroupsMessagesRepliesReactsAndDeletes() {
        val controller = groupWithPia()
        assertTrue(pia.sendChat("m-pia-1", null, "Camp at the lake", false))
        until("Pia's message stored") { runBlocking { app.database.messageDao().find("m-pia-1") } != null }
        val screen = AppScreen.launch()
        // Pia's message counts as unread (GroupCountingFunction) until the conversation is read: the
        // Messages button's badge.
        until("the unread badge", screen) { screen.texts().let { it.indexOf("Messages") > 0 && it[it.indexOf("Messages") - 1] == "1" } }
        screen.click("Messages")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Messages", "Group", "Camp at the lake",
            "Once people join your group, each one gets a private conversation here too.")))
        screen.click("Camp at the lake")
        // Under today's header (DayKey); the field's label tells how a message goes (MessageRenderer).
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Pia", "Today", "Message", "1000 characters left")))
        // The map's sheet (its card's Details) is out of sight while the chat covers the map, so it lies over
        // neither the field nor Send.
        assertTrue(screen.bounds("Details").toString(), screen.bounds("Details").isEmpty)
        // The field counts down what is left as it is typed: characters, or by radio its bytes.
        screen.type("Hi \u00e9")
        assertTrue(screen.texts().toString(), "996 characters left" in screen.texts())
        screen.click("\ud83d\udcdf Also show on trackers' screens")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Message (by radio)", "139 characters left (by radio)")))
        screen.click("\ud83d\udcdf Also show on trackers' screens")
        // A reply from the message's actions quotes it; its text comes from the quick messages' row.
        screen.longPress("Camp at the lake")
        screen.click("Reply")
        screen.click("Quick messages")
        screen.click("On my way")
        screen.click("Quick messages")
        screen.click("Send")
        assertEquals("Sent to the group", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        val key = CryptoUtils.decodeKey(controller.groupStore.settings.value.groupKey!!)
        val groupId = controller.groupStore.settings.value.groupId
        until("the reply at Pia", screen) {
            piaHeard.filterIsInstance<MessageFrame>().any { CryptoUtils.decryptMessage(key, groupId, it) == "\u21aa Pia: Camp at the lake\nOn my way" }
        }
        until("the reply in the conversation", screen) { screen.texts().any { it.endsWith("On my way") } }
        // A reaction goes to the group and shows under the message.
        screen.longPress("Camp at the lake")
        screen.click("\ud83d\udc4d")
        until("the reaction at Pia", screen) {
            piaHeard.filterIsInstance<MessageFrame>().any { CryptoUtils.decryptMessage(key, groupId, it) == "#trk:x,m-pia-1,\ud83d\udc4d" }
        }
        until("the reaction shown", screen) { "\ud83d\udc4d" in screen.texts() }
        // Info is the first commit's message info.
        screen.longPress("Camp at the lake")
        screen.click("Info")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Message info", "From Pia", "Came by cloud")))
        screen.click("Close")
        // The reply's quote finds the quoted message (MessageOpenAction); once that is deleted, it tells so.
        screen.click("\u21aa Pia: Camp at the lake")
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        screen.longPress("Camp at the lake")
        screen.click("Delete for me")
        assertTrue(screen.texts().toString(), "Camp at the lake" !in screen.texts())
        screen.click("\u21aa Pia: Camp at the lake")
        assertEquals("That message isn't on this phone any more.", ShadowToast.getTextOfLatestToast())
        // In a direct conversation, where every row has Pia as its other party, the quote finds its message too.
        val me = controller.groupSession.groupKeyLabel
        val now = System.currentTimeMillis()
        runBlocking {
            app.database.messageDao().insert(MessageEntity("m-pia-3", piaId, me, "Meet at the pass", now - 1000, now, "in", "received", "cloud"))
            app.database.messageDao().insert(MessageEntity("m-own-3", me, piaId, "\u21aa Pia: Meet at the pass\nSee you there", now, null, "out", "sent", "cloud"))
        }
        screen.click("All conversations")
        screen.click("Pia")
        ShadowToast.reset()
        screen.click("\u21aa Pia: Meet at the pass")
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chatSendsAgainOpensAPlaceAndDeletesAConversation() {
        val controller = groupWithPia()
        val place = "\ud83d\udccd Camp\n46.55000, -121.71000"
        assertTrue(pia.sendChat("m-pia-2", null, place, false))
        until("Pia's place stored") { runBlocking { app.database.messageDao().find("m-pia-2") } != null }
        runBlocking {
            app.database.messageDao().insert(MessageEntity("m-own-1", controller.groupSession.groupKeyLabel, null, "Water at the creek",
                System.currentTimeMillis(), null, "out", "failed", "cloud"))
        }
        val screen = AppScreen.launch()
        screen.click("Messages")
        screen.click("Water at the creek")
        // Send again (RadioSessionCoroutine variant 2): the failed copy goes, the text goes out anew.
        screen.longPress("Water at the creek")
        screen.click("Send again")
        val key = CryptoUtils.decodeKey(controller.groupStore.settings.value.groupKey!!)
        val groupId = controller.groupStore.settings.value.groupId
        until("the text at Pia", screen) {
            piaHeard.filterIsInstance<MessageFrame>().any { CryptoUtils.decryptMessage(key, groupId, it) == "Water at the creek" }
        }
        until("the failed copy gone") { runBlocking { app.database.messageDao().find("m-own-1") } == null }
        // A shared place: its coordinates copy from the message's actions, a tap shows it on the map.
        screen.longPress(place)
        screen.click("Copy coordinates")
        assertEquals("46.55000, -121.71000", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        screen.click(place)
        assertEquals("Camp", ((screen.activity.viewModel.value as MapViewModel).trackerName.value as MapState).name)
        until("the camera at Camp", screen) { screen.camera() == 46.55 to -121.71 }
        // A thread's ⋮ menu deletes the conversation on this phone, after asking.
        screen.click("Messages")
        screen.click("\u22ee")
        screen.click("Delete conversation")
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Your messages with Group come off this phone.") })
        screen.click("Delete")
        until("the conversation deleted") { runBlocking { app.database.messageDao().find("m-pia-2") } == null }
    }

    @Test
    fun offlineMapsShowTheMapsOnThisPhoneAndPickMore() {
        val maps = StyleCatalog.getMapsDirectory(app)
        for (name in listOf("c241_510", "sierra-east")) {
            File(maps, name).apply { mkdirs() }.resolve("style.json").writeText("{\"version\":8,\"glyphs\":\"x\",\"sources\":{},\"layers\":[]}")
        }
        val screen = AppScreen.launch()
        screen.click("Maps")
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Offline maps", "Map cells on this phone", "Sierra East")))
        assertTrue(texts.toString(), texts.any { it.startsWith("c241_510 · about") })
        screen.click("Sierra East")
        until("Sierra East pinned", screen) { app.components.offlineMaps.pinnedRegion.value == "sierra-east" }
        screen.click("Get more maps")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("0 map cells picked", "Get maps", "Fill around")))
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Move the map to where you go, tap Get maps") })
    }

    @Test
    fun radiosTabShowsTheTrackersHandedOutReturnsOneAndRenamesARadioHeard() {
        val controller = app.controller
        controller.setDisplayName("Alex")
        controller.createGroup()
        until("the relay") { controller.groupSession.connectionState.value == ConnectionState.CONNECTED }
        MapViewModel(app).saveRadioTracker(0xbeefL, "Sam", "k1")
        // Pia's radio was heard over the mesh a minute ago: she hears the trackers, by her name (MapCombiner kind 1).
        controller.groupSession.memberNames.value = mapOf("m-pia" to "Pia", "radio-0000abcd" to "Radio abcd")
        controller.groupSession.meshHeardState.value = mapOf("m-pia" to System.currentTimeMillis() - 60_000L)
        val screen = AppScreen.launch()
        screen.click("Group")
        screen.click("Radios")
        until("Sam's tracker", screen) { screen.texts().contains("Sam") }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Your radio", "Trackers", "Heard by Pia")))
        screen.click("More")
        screen.click("Return to the pool")
        screen.click("Return")
        until("the tracker returned", screen) { !screen.texts().contains("Sam") }
        // A radio the mesh heard, renamed (MultiActionCoroutine kind 23): its new name shows.
        screen.click("More for Radio abcd")
        screen.type("Name", "Mark")
        screen.click("Save")
        until("the radio renamed", screen) { "Mark" in screen.texts() && "Radio abcd" !in screen.texts() }
    }

    /** The app in a new group on the relay, with Bluetooth on and its scan permissions granted. */
    private fun groupWithBluetooth(): GroupController {
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val controller = app.controller
        controller.setDisplayName("Alex")
        controller.createGroup()
        until("the relay") { controller.groupSession.connectionState.value == ConnectionState.CONNECTED }
        return controller
    }

    /** A radio named Tracker advertising to the app's scan; tapped (then [form] filled), the stand-in radio answers the app's connection. */
    private fun trackerNearbyAnswers(screen: AppScreen, form: () -> Unit = {}): StandInRadio {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        val device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:02")
        shadowOf(device).setName("Tracker")
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        until("the scan", screen) { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        for (callback in shadowOf(adapter.bluetoothLeScanner).scanCallbacks) callback.onScanResult(1, ScanResult(device, null, -50, 0L))
        until("the radio listed", screen) { "Tracker" in screen.texts() }
        screen.click("Tracker")
        form()
        until("the connection to the radio", screen) { shadowOf(device).bluetoothGatts.isNotEmpty() }
        val stand = StandInRadio(0xbeefL, "Tracker", "TRK")
        val link = shadowOf(device).bluetoothGatts.last()
        val gatt = shadowOf(link)
        gatt.addDiscoverableService(stand.service())
        gatt.allowCharacteristicNotification(stand.fromNum())
        stand.attach(link, gatt.gattCallback)
        gatt.notifyConnection(device.address)
        return stand
    }

    @Test
    fun radiosTabHandsOutARadioFoundNearby() {
        val controller = groupWithBluetooth()
        val screen = AppScreen.launch()
        screen.click("Group")
        screen.click("Radios")
        screen.click("Hand out a radio")
        // The radio tapped opens the tracker form; Hand out sets it up for the group, named after Sam.
        val stand = trackerNearbyAnswers(screen) {
            assertTrue(screen.texts().toString(), "Who has Tracker?" in screen.texts())
            screen.type("Sam")
            screen.click("Hand out")
        }
        until("the radio set up", screen) { screen.texts().any { it.startsWith("Sam has radio") } }
        assertEquals("Sam", stand.longName)
        assertTrue(stand.channelPsk.contentEquals(controller.channelKey()))
        screen.click("Done")
        until("Sam's tracker", screen) { "Sam" in screen.texts() && "Done" !in screen.texts() }
    }

    @Test
    fun radiosTabUpdatesATrackerHeldNearThePhone() {
        val controller = groupWithBluetooth()
        MapViewModel(app).saveRadioTracker(0xbeefL, "Sam", "k1")
        val screen = AppScreen.launch()
        screen.click("Group")
        screen.click("Radios")
        until("Sam's tracker", screen) { screen.texts().contains("Sam") }
        screen.click("More")
        screen.click("Settings (near your phone)")
        val stand = trackerNearbyAnswers(screen)
        until("the radio updated", screen) { ShadowToast.getTextOfLatestToast()?.startsWith("Saved") == true }
        assertEquals("Sam", stand.longName)
        assertTrue(stand.channelPsk.contentEquals(controller.channelKey()))
        assertTrue(screen.texts().toString(), "Update Sam" !in screen.texts())
    }

    @Test
    fun findShowsThePlacesAndTripsRecordsOneAndOpensAPlace() {
        runBlocking {
            app.database.tripDao().insertRoute(PositionRecord("t1", "Lake loop", 1_700_000_000_000L, 1_700_000_900_000L, null, null))
            app.database.waypointDao().update(PositionRequest("w1", "Spring", "water", 46.61, -121.81, null, 4000L, null, false, null))
        }
        // A fix of mine from an hour ago, outside any trip: the trail (PositionLoader) shows it until it is cleared.
        val hourAgo = System.currentTimeMillis() - 3_600_000L
        runBlocking {
            app.database.positionDao().insert(PositionEntity("p1", "self", "phone", null, "gps", 46.6, -121.8, null, null, null, null, null,
                hourAgo, hourAgo, null, null, null, null))
        }
        val screen = AppScreen.launch()
        screen.click("Find")
        until("the places", screen) {
            screen.texts().containsAll(listOf("Spring", "Lake loop", "Record trip", "Clear my trail", "Find peaks, springs, road 056, your places\u2026"))
        }
        // A place's line leaves out the parts it hasn't (not shared here).
        assertTrue(screen.texts().toString(), screen.texts().none { "null" in it })
        // A place picked by a long press moves into a folder typed in the folder dialog.
        screen.longPress("Spring")
        screen.click("Move to folder")
        screen.type("New folder", "Lake")
        screen.click("Move")
        until("Spring in the Lake folder", screen) { runBlocking { app.database.waypointDao().observeAll().first() }.single().folder == "Lake" }
        // The places leave the map and come back with the "On map" chip.
        screen.click("On map")
        assertTrue(!app.getSharedPreferences("ui", Context.MODE_PRIVATE).getBoolean("places", true))
        screen.click("On map")
        screen.click("Clear my trail")
        assertTrue(screen.texts().toString(), "Your trail starts fresh from here. Recorded trips are kept." in screen.texts())
        screen.click("Clear")
        until("the trail cleared", screen) { "Clear my trail" !in screen.texts() }
        screen.click("Record trip")
        until("recording", screen) { app.locationHolder.selectedTripFlow.value != null && screen.texts().contains("End trip") }
        screen.click("End trip")
        screen.click("End & export")
        // Ending it opens the Export GPX sheet (TrackScreenContent kind 2): the last six hours share as GPX with the places.
        until("the trip ended", screen) { app.locationHolder.selectedTripFlow.value == null && screen.texts().contains("Export GPX") }
        screen.click("Last 6 hours")
        until("the GPX shared", screen) { shadowOf(app).peekNextStartedActivity() != null }
        // The GPX goes as a file through its content link.
        val stream = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val gpx = app.contentResolver.openInputStream(stream)!!.use { it.readBytes().decodeToString() }
        assertTrue(gpx, gpx.contains("<name>Spring</name>"))
        screen.click("Spring")
        // The sheet closes, the place is picked and the camera goes there.
        assertEquals("w1", ((screen.activity.viewModel.value as MapViewModel).selectedWaypoint.value as Waypoint?)?.id)
        until("the camera at Spring", screen) { screen.camera() == 46.61 to -121.81 }
        assertTrue(screen.texts().toString(), screen.texts().contains("Spring") && !screen.texts().contains("Lake loop"))
        // Search finds the offline place names of a map on the phone too.
        val region = File(StyleCatalog.getMapsDirectory(app), "c241_510").apply { mkdirs() }
        region.resolve("style.json").writeText("{\"version\":8,\"glyphs\":\"x\",\"sources\":{},\"layers\":[]}")
        region.resolve("search.json").writeText("{\"items\":[[\"Eagle Crest\",\"summit\",46.7,-121.6,\"2100 m\"]]}")
        screen.click("Find")
        screen.type("eagle")
        until("the offline place found", screen) { screen.texts().containsAll(listOf("Eagle Crest", "Summit \u00b7 2100 m")) }
        screen.click("Eagle Crest")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Eagle Crest", "46.70000, -121.60000")))
    }

    @Test
    fun settingsChangeTheAlertsAndTheVersionsTapsTurnOnTheTesterTools() {
        val screen = AppScreen.launch()
        screen.click("Settings")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Tracker alerts", "Map layers", "Help & guide")))
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("farther than") && it.contains("quiet 30 min") })
        screen.click("Change")
        screen.click("1 hr")
        screen.click("1.0 mi")
        screen.click("Save")
        assertEquals(60, app.alertMonitor.alertSettings.value.quietMinutes)
        assertEquals(1600, app.alertMonitor.alertSettings.value.strayMeters)
        val version = screen.texts().first { it.endsWith(" " + app.updater.currentVersion) }
        repeat(7) { screen.click(version) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Tester tools", "Simulated radio (Wi-Fi)", "Test without internet")))
        assertEquals("Tester tools on", ShadowToast.getTextOfLatestToast())
        // The help pages: the one shown opens online in its newest version.
        screen.click("Help & guide")
        screen.click("Open the newest version online")
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.startsWith("https://"))
    }

    @Test
    fun radiosTabPairsMyRadioFromAScanAndRingsATracker() {
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        val controller = app.controller
        controller.setDisplayName("Alex")
        controller.createGroup()
        MapViewModel(app).saveRadioTracker(0xbeefL, "Sam", "k1")
        MapViewModel(app).saveRadioTracker(0xcafeL, "Tom", "k2")
        val screen = AppScreen.launch()
        screen.click("Group")
        screen.click("Radios")
        until("Sam's tracker", screen) { screen.texts().contains("Sam") }
        screen.click("Pair")
        screen.click("Find my radio")
        val device = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01")
        shadowOf(device).setName("Base")
        until("the scan", screen) { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        for (callback in shadowOf(adapter.bluetoothLeScanner).scanCallbacks) callback.onScanResult(1, ScanResult(device, null, -50, 0L))
        until("the radio listed", screen) { screen.texts().containsAll(listOf("Base", "Tap to pair")) }
        screen.click("Base")
        assertEquals("AA:BB:CC:DD:EE:01", app.prefs.getString("address", null))
        // The stand-in radio answers the app's connection, with Sam's tracker in its mesh.
        val radio = controller.currentRadio()!!
        val stand = StandInRadio(0x1234abcdL, "Base", "BASE").apply { addTracker(0xbeefL, "Sam", "T1"); trackers[0].position = doubleArrayOf(46.58, -121.68) }
        val gatt = shadowOf(radio.link.gatt!!)
        gatt.addDiscoverableService(stand.service())
        gatt.allowCharacteristicNotification(stand.fromNum())
        stand.attach(radio.link.gatt!!, gatt.gattCallback)
        gatt.notifyConnection("AA:BB:CC:DD:EE:01")
        runBlocking { withTimeout(10_000) { radio.awaitConnected() } }
        until("the radio connected", screen) { screen.texts().any { it.startsWith("Connected") } }
        // Sam, heard at his place: a tap on him shows him on the map, and the map's sheet lists him by name.
        screen.click("Close sheet")
        until("Sam located, in the sheet too", screen) { screen.texts().count { it == "Sam" } == 2 }
        screen.click("Sam")
        until("the camera at Sam", screen) { screen.camera() == 46.58 to -121.68 }
        assertTrue(screen.texts().toString(), "Sam" in screen.texts() && screen.texts().none { it.startsWith("KeyData") })
        // Picked in the Radios list, his card tells who heard his tracker.
        screen.click("Group")
        screen.click("Radios")
        screen.click("Sam")
        until("Sam's card", screen) { screen.texts().any { it.startsWith("Heard") && it.endsWith("Heard by You") } && "People" !in screen.texts() }
        // His card messages his tracker: the chat opens with its id in the field.
        screen.click("More")
        screen.click("Message")
        until("the tracker's id in the field", screen) { screen.texts().any { it.startsWith("trk:") && it.endsWith("beef") } }
        screen.click("Close messages")
        screen.click("Group")
        screen.click("Radios")
        screen.click("More")
        screen.click("Details")
        screen.click("Ring")
        until("the ring", screen) { stand.rang.contains(0xbeefL) }
        // Reported lost, after asking: the new key number goes to the group's radios, and the chat says why.
        val oldKey = app.controller.channelKey()!!
        screen.click("Report lost")
        screen.click("Report lost")
        until("the new key and the notice sent", screen) {
            runBlocking { app.controller.groupSession.messages.first() }.map { it.body }.let { bodies ->
                bodies.any { it.startsWith("#trk:k,1,") } && bodies.any { it.startsWith("\ud83d\udea8 Radio") } }
        }
        // The group's channel key is the new one's, and setting my radio up again from its sheet (DialogContentLambda
        // kind 9's button) puts it on it, its outcome shown.
        assertTrue(!oldKey.contentEquals(app.controller.channelKey()))
        screen.click("Change")
        app.setupStatus.value = null
        screen.click("Set up for my group")
        until("the radio set up on the new key", screen) {
            app.setupStatus.value.let { it != null && it != "Setting up your radio\u2026" } && stand.channelPsk.contentEquals(app.controller.channelKey())
        }
        // A second report (Tom's radio, Sam's is returned) takes the next number, which a restart keeps.
        screen.click("Close sheet")
        screen.click("More")
        screen.click("Details")
        screen.click("Report lost")
        screen.click("Report lost")
        until("the second key sent", screen) {
            runBlocking { app.controller.groupSession.messages.first() }.any { it.body.startsWith("#trk:k,2,") }
        }
        assertEquals(2, GroupStore(app).keyEpoch.value.first)
        // Forget my radio: no radio stays paired.
        screen.click("Change")
        screen.click("Forget")
        until("no radio paired", screen) { app.prefs.getString("address", null) == null && app.radioState.value == null }
        radio.stop()
    }
}
