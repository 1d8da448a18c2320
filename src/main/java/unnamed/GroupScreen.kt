/*
 * Adapts the map's view model and the group and radio sessions to GroupUi's and the tracker
 * screens' composables. Each screen collects the session flows with collectAsState, so a change in
 * any of them recomposes it, and turns them into list items, flags and callbacks for the shared
 * pieces. The Radios tab hands TrackerScreenContent mutable state holders; whatever a tapped
 * control writes into pairing, menu or picked decides which sheet or dialog RadiosTab composes
 * next, and each dialog closes by resetting its holder to false or null. Coroutine work runs in
 * scopes from rememberCoroutineScope, which end when the screen leaves composition; only the radio
 * set-up runs in the app's scope.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The group screen's pieces as GroupScreenContent calls them. The member row, the status line, the
 * invite QR code and the AI helper dialog are GroupUi's (codeItemRow, groupStatusLine, inviteQrCode,
 * GroupScreen). The group sheet the map opens, its Radios tab and my radio's pairing are hosted here
 * too.
 */
object GroupScreen {
    @JvmStatic fun readText(state: State<*>): String = GroupUi.readStateString(state)

    /**
     * ADMIN and OWNER get their own labels; MEMBER and a null role both read as member.
     */
    @JvmStatic fun roleLabel(role: MemberRole?): String = when (role) {
        MemberRole.OWNER -> "owner"
        MemberRole.ADMIN -> "admin"
        else -> "member"
    }

    /** My own role as the group state holds it (the relay's form). */
    @JvmStatic fun roleLabel(role: Role?): String = roleLabel(role?.let { MemberRole.of(it) })

    /** A member keeps one avatar colour: picked by the hash of its colour key. */
    @JvmStatic fun colorFor(colorKey: String?): Long {
        // floorMod keeps the index in range for negative hash codes: a hash of -7 over 10 colours
        // picks index 3. A null key takes the same colour as an empty key.
        val colors = AvatarColors.members
        return colors[Math.floorMod((colorKey ?: "").hashCode(), colors.size)]
    }

    /**
     * One member: avatar initial, name, online dot, details, a tap and the menu entries (label, action)
     * pairs. The caller's bits go to codeItemRow as they are (0x20 no tap, 0x40 no menu), so a member's
     * row keeps its slots when its tap comes with a position.
     */
    @JvmStatic
    fun memberRow(name: String, initial: Char, color: Long, online: Boolean, details: String?,
                  onClick: Function0<*>?, menuItems: List<*>?, composer: Composer, changed: Int, defaults: Int) {
        // A null tap stays null rather than becoming an empty callback, so codeItemRow can tell
        // there is no tap; a null menu becomes an empty list.
        val click: Callback? = onClick?.let { f -> object : Callback { override fun invoke(): Any? = f.invoke() } }
        GroupUi.codeItemRow(name, initial, color, online, details, click, menuItems ?: emptyList<Any>(), composer, changed, defaults)
    }

    @JvmStatic @Composable
    fun qrCode(content: String, modifier: Modifier) {
        // Passes 0 as the changed bits, so GroupUi gets no hint that its arguments are unchanged.
        GroupUi.inviteQrCode(content, modifier, currentComposer, 0)
    }

    /** The link to the relay as GroupUi's status line tells it; the note is the relay's error, if any. */
    @JvmStatic @Composable
    fun statusHeader(group: GroupState, status: ConnectionState, note: String?, radioFallback: Boolean) {
        GroupUi.groupStatusLine(group, status, note, radioFallback, currentComposer, 0)
    }

    /** The group's members as the screens list them: name, position, online, and how long since last heard. */
    @JvmStatic
    fun memberItems(names: Map<String, String>, fixes: Map<String, GpsLocation>, online: Set<String>,
                    lastSeen: Map<String, Long>): List<ListItem> {
        // One clock reading serves the whole list, so every member's age is measured from the same
        // instant: a member heard 90000 ms before now gets an age of 90000.
        val now = System.currentTimeMillis()
        // Only ids in names appear, so a position or online mark for an id without a name is left
        // out. A member never heard gets a null age. The colour is keyed by id, so a renamed
        // member keeps it.
        return names.map { (id, name) -> ListItem(id, name, fixes[id], colorFor(id), id in online, lastSeen[id]?.let { now - it }, null) }
    }

    /**
     * The group sheet the map opens: GroupUi's group screen over the app's group state, its members
     * (name, position, online, last heard), their roles and the invite made last; [inviteInput] is a
     * join link opened from outside. A tap on a member with a position shows it on the map ([onPlace],
     * the map's ConfiguredAction kind 8), a tracker tapped in the Radios tab too ([onTracker], kind 7).
     */
    @JvmStatic @Composable
    fun GroupSheet(viewModel: MapViewModel, inviteInput: String?, onPlace: ClickHandler, onTracker: ClickHandler, onDismiss: () -> Unit) {
        val controller = viewModel.groups
        val session = controller.groupSession
        // Each collectAsState subscribes for the life of this composable and recomposes the sheet
        // when its value changes.
        val settings by viewModel.groupSettings.collectAsState()
        val connection by session.connectionState.collectAsState()
        val note by session.relayStatus.collectAsState()
        val names by session.members.collectAsState()
        val online by session.onlineMembers.collectAsState()
        val lastSeen by session.lastSeen.collectAsState()
        val fixes by session.positions.collectAsState()
        val roles by session.memberRoles.collectAsState()
        val invite by session.aiHelperInvite.collectAsState()
        val radio by session.radioState.collectAsState()
        val scope = rememberCoroutineScope()
        // Remembered per controller, so the same GroupViewModel survives recompositions; its scope
        // is cancelled when the sheet leaves composition.
        val actions = remember(controller) { GroupViewModel(controller, scope, viewModel) }
        // Rebuilt on every recomposition from the latest collected maps.
        val members = memberItems(names, fixes, online, lastSeen)
        // A banner appears only when there is an invite and the controller can make a link from
        // its token; otherwise this is null and no banner shows.
        val banner = invite?.let { (_, reply) -> controller.inviteLink(reply.token)?.let { Pair(it, reply) } }
        // A tap on a member without a position does nothing and returns null. With a position, the
        // map is asked to show the member's name at that latitude and longitude.
        val onMember = object : MemberCallbacks {
            override fun invoke(p1: Any?): Any? {
                val member = p1 as ListItem
                val at = member.position ?: return null
                return onPlace.invoke(MapState(member.name, at.lat, at.lon))
            }
        }
        // The last flag is true only while the relay is not connected and the radio link is up.
        // Both close callbacks just run onDismiss.
        GroupUi.groupDetailsScreen(GroupState.of(settings), connection, note, members, roles, onMember, banner, inviteInput,
            actions, Callback { onDismiss() }, radiosTab(viewModel, onTracker), 0, Action { onDismiss() },
            connection != ConnectionState.CONNECTED && radio == RadioState.UP, currentComposer, 0)
    }

    /** The group screen's second tab as its slot: the Radios tab over [viewModel]. */
    @Composable
    private fun radiosTab(viewModel: MapViewModel, onTracker: ClickHandler): ContentBlock {
        // The Radios tab content is kept as a composable lambda so the slot can run it later.
        val body: @Composable () -> Unit = { RadiosTab(viewModel, onTracker) }
        // The slot hands its composer and changed bits as untyped values; they are cast back and
        // passed to the lambda's invoke.
        return ContentBlock { composer, changed -> (body as ComposableLambda).invoke(composer as Composer, changed as Int) }
    }

    /**
     * The trackers as the app knows them (KeyData): the tracker summaries (TimelineBuilder kind 1) over
     * the chat's hand-out lines, the statuses the mesh heard and no radio key change (no tracker counts
     * as on the old key).
     */
    @JvmStatic
    fun trackersOf(viewModel: MapViewModel): Flow<Any?> {
        val session = viewModel.radio
        @Suppress("UNCHECKED_CAST")
        val summaries = TimelineBuilder(viewModel, null, 1) as suspend (Any?, Any?, Any?) -> Any?
        val handedOut = session.messages.map { messages ->
            val groups = TrackerMapper.group(messages.map { Pair(it.sentAt, it.body) })
            // Each message went into TrackerMapper.group as a (time sent, text) pair, and only the
            // first two parts of its result go on.
            Pair(groups.first, groups.second)
        }
        // combine emits only after each of the three flows has emitted once, then again whenever
        // the hand-out lines or the group status change. The one-value constant flow never
        // triggers it again, and the summaries act as the transform.
        return combine(handedOut, session.groupStatus, flowOf(Pair(0, 0L)), summaries)
    }

    /** Who hears the trackers: me while my radio is up, and the members heard over the mesh lately (MapCombiner kind 1). */
    @JvmStatic @Composable
    fun listenersOf(viewModel: MapViewModel, now: Long): List<*> {
        val session = viewModel.radio
        @Suppress("UNCHECKED_CAST")
        val heard by remember(session) {
            // Remembered per session, so recomposition keeps the same combined flow and collection
            // is not restarted; until it emits, nobody counts as heard.
            combine(session.meshHeard, session.members, MapCombiner(3, null, 1) as suspend (Any?, Any?) -> Map<String, Long>)
        }.collectAsState(emptyMap())
        val link by session.radioState.collectAsState()
        return recentListeners(link == RadioState.UP, heard, now)
    }

    /**
     * The Radios tab: the first commit's tracker screen body (TrackerScreenContent, which hands
     * RadiosScreen its values and the view model's actions) over the app's state: the trackers handed
     * out in the chat with what the mesh heard of them, my position, the paired radio, its link and
     * battery, the rally point, the alert settings and who hears the trackers. A tracker tapped is
     * shown on the map ([onTracker], the map's ConfiguredAction kind 7).
     */
    @JvmStatic @Composable
    fun RadiosTab(viewModel: MapViewModel, onTracker: ClickHandler) {
        val app = viewModel.app
        val session = viewModel.radio
        val scope = rememberCoroutineScope()
        // Built once per view model, because a new flow on every recomposition would restart the
        // combine and lose its latest values.
        val trackerFlow = remember(viewModel) { trackersOf(viewModel) }
        val trackers = trackerFlow.collectAsState(emptyList<KeyData>())
        // Starts at the current time until mergeFlow emits; the tab uses it as its clock.
        val now by viewModel.mergeFlow.collectAsState(System.currentTimeMillis())
        val link = session.radioState.collectAsState()
        val paired = app.radioState.collectAsState()
        val transport by session.transportState.collectAsState()
        // Only a TopoKinRadio transport reports battery; for any other, a single null is shown. It
        // is re-remembered when the transport changes, so the new radio's level is followed.
        val battery = remember(transport) { (transport as? TopoKinRadio)?.batteryLevel ?: flowOf(null) }.collectAsState(null)
        val rally by session.rallyPoints.collectAsState(null)
        val alerts = app.alertMonitor.alertSettings.collectAsState()
        val position = viewModel.profileState.collectAsState()
        val listeners = listenersOf(viewModel, now)
        // These holders are created once and overwritten with the latest value on every
        // recomposition, so TrackerScreenContent, which takes holders, reads the current clock,
        // rally point and trackers.
        val clock = remember { mutableStateOf<Any?>(now) }.apply { value = now }
        val rallyState = remember { mutableStateOf<Any?>(null) }.apply { value = rally }
        val trackerList = remember { mutableStateOf<Any?>(emptyList<KeyData>()) }.apply { value = trackers.value }
        // The trackers the mesh hears that nobody holds: the hand-out dialog offers them.
        val radioStatuses = viewModel.nearbyTrackers.collectAsState(emptyList())
        // Holders shared with TrackerScreenContent, all starting closed as false or null; its
        // controls write them and the code below reacts.
        val pairing = remember { mutableStateOf<Any?>(false) }
        val sound = remember { mutableStateOf<Any?>(false) }
        val second = remember { mutableStateOf<Any?>(false) }
        val picked = remember { mutableStateOf<Any?>(null) }
        val menu = remember { mutableStateOf<Any?>(null) }
        // The returned content is invoked directly with the current composer and 0 as changed
        // bits.
        TrackerScreenContent(viewModel, UnaryCallback { onTracker.invoke(it) }, scope, LocalContext.current, listeners, trackerList, radioStatuses, position, clock,
            link, paired, battery, rallyState, alerts, pairing, sound, second, picked, menu).invoke(currentComposer, 0)
        // Pair / Change / Connect set pairing; a tracker's Details sets menu, its "Settings (near your phone)" picked.
        if (pairing.value == true) PairingSheet(viewModel) { pairing.value = false }
        // Always composed below the tab, whether or not any radio is heard.
        HeardRadios(viewModel)
        (menu.value as? KeyData)?.let { tracker -> TrackerDetails(viewModel, tracker, now, menu) }
        (picked.value as? KeyData)?.let { tracker -> TrackerUpdate(viewModel, tracker, picked) }
    }

    /**
     * The radios the mesh hears that are no member's (GroupSession names them "Radio abcd"), each with
     * its More (ComposeLambda2 kind 5), which renames it in a dialog of the first commit's pieces: the
     * name field (LabelRenderer kind 19, SheetContentRenderer kind 28, MapStyleAction kind 12), Save
     * (ActionContentLambda kind 14) running MultiActionCoroutine kind 23 (MapViewModel.rename, then the
     * dialog closes) and Cancel (ActionDispatcher2 kind 13).
     */
    @Composable
    private fun HeardRadios(viewModel: MapViewModel) {
        val names by viewModel.radio.members.collectAsState()
        val renaming = remember { mutableStateOf<Any?>(null) }
        val newName = remember { mutableStateOf<Any?>("") }
        // Only ids starting with radio- get a row, each showing its name and a button that opens
        // renaming.
        for ((id, name) in names) if (id.startsWith("radio-")) Row(verticalAlignment = Alignment.CenterVertically) {
            ComposeLambda2(name, 8).invoke(currentComposer, 0)
            // The field is filled with the current name before the dialog opens, so Save without
            // typing keeps that name.
            IconButton({ newName.value = name; renaming.value = DeviceEntry(id, name) }) { ComposeLambda2(name, 5).invoke(currentComposer, 0) }
        }
        // Nothing more is composed until a rename is pending; the dialog exists only while
        // renaming holds a DeviceEntry.
        val radio = renaming.value as? DeviceEntry ?: return
        // Dismissing the dialog or tapping Cancel clears renaming, which closes it.
        AlertDialog({ renaming.value = null },
            { TextButton({ MultiActionCoroutine(viewModel, DeviceEntry(radio.id, newName.value as String), renaming, 23).invoke() }) { ActionContentLambda(14).invoke(this, currentComposer, 0) } },
            dismissButton = { TextButton({ renaming.value = null }) { ActionDispatcher2(13).invoke(this, currentComposer, 0) } },
            text = {
                OutlinedTextField(newName.value as String, { MapStyleAction(newName, 12).invoke(it) }, singleLine = true,
                    label = { LabelRenderer(19).h(currentComposer, 0) }, placeholder = { SheetContentRenderer(28).invoke(currentComposer, 0) })
            })
    }

    /**
     * A tracker's "Settings (near your phone)": the hand-out dialog's Bluetooth scan (LocalPeerRegistry)
     * lists the radios nearby; the one tapped gets the group's key and the tracker's name, sound and
     * replies (the first commit's KeySaveTask mode 0: MapViewModel.changeRadioSound), its progress shown
     * here. The sound and replies are picked through MapStyleAction kinds 13 and 14; Cancel and, once the
     * scan stops, Look again (its Look button's LoggerUtils5) are MenuActionHandler kinds 14 and 15. The
     * outcome shows as a toast and the dialog closes.
     */
    @Composable
    private fun TrackerUpdate(viewModel: MapViewModel, tracker: KeyData, picked: MutableState<Any?>) {
        // The peers are read from this registry on every recomposition, so radios found during the
        // scan appear as buttons.
        val scan = LocalPeerRegistry.current(currentComposer)
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Keyed by tracker id: picking another tracker reloads its saved sound and replies and
        // clears progress and busy.
        val sound = remember(tracker.id) { mutableStateOf<Any?>(viewModel.loadRadioSound(tracker.radioId)) }
        val replies = remember(tracker.id) { mutableStateOf<Any?>(viewModel.loadReplies(tracker.radioId)) }
        val progress = remember(tracker.id) { mutableStateOf<Any?>(null) }
        val busy = remember(tracker.id) { mutableStateOf<Any?>(false) }
        // While busy, every button is disabled and a tap outside does not close the dialog, so an
        // update in progress is not cut off.
        val idle = busy.value != true
        AlertDialog(
            onDismissRequest = { if (idle) picked.value = null },
            confirmButton = { TextButton({ picked.value = null }, enabled = idle) { MenuActionHandler(14).invoke(this, currentComposer, 0) } },
            dismissButton = { if (!scan.isScanning()) TextButton({ LoggerUtils5(scan, 1).invoke() }, enabled = idle) { MenuActionHandler(15).invoke(this, currentComposer, 0) } },
            title = { Text("Update ${tracker.name}") },
            text = {
                Column {
                    Text("Turn it on, hold it near your phone and tap it when it shows.")
                    SoundSection(sound.value as TrackerSound, idle, MapStyleAction(sound, 13), currentComposer, 0)
                    @Suppress("UNCHECKED_CAST")
                    RepliesSection(replies.value as List<Any?>, idle, MapStyleAction(replies, 14), currentComposer, 0)
                    // One button per radio found; with none found yet, only the text, sound,
                    // replies and progress show.
                    for (radio in scan.peers.values) {
                        TextButton({
                            // busy is set before the launch, so the buttons are disabled from the
                            // next recomposition on. The task receives busy, progress and picked
                            // to report back through.
                            busy.value = true
                            @Suppress("UNCHECKED_CAST")
                            scope.launch(block = KeySaveTask(viewModel, radio, tracker, context, sound, replies, progress, busy, picked, null)
                                as suspend CoroutineScope.() -> Unit)
                        }, enabled = idle) { Text(radio.name) }
                    }
                    // Shown in its string form once the task has set a value; absent before the
                    // first tap.
                    progress.value?.let { Text(it.toString()) }
                }
            })
    }

    /**
     * "Pair my radio": the first commit's pairing screen (RadioPairingContent) in a sheet, over the
     * phone's Bluetooth adapter, a scan for radios, the saved radio with its link, battery and set-up
     * status, the simulated-radio setting and my radio's sound. A radio tapped is saved and connected
     * (MapViewModel.pairRadio, MapViewModelReference kind 3); Reconnect hands the controller a new link.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun PairingSheet(viewModel: MapViewModel, onDismiss: () -> Unit) {
        val app = viewModel.app
        val context = LocalContext.current
        // Null on a device without Bluetooth; the pairing content and the scan effect receive it
        // as is.
        val adapter = remember(context) { context.getSystemService(BluetoothManager::class.java)?.adapter }
        val paired by app.radioState.collectAsState()
        val link by viewModel.radio.radioState.collectAsState()
        val battery by viewModel.radio.radioBattery.collectAsState()
        val status by app.setupStatus.collectAsState()
        val simulated by viewModel.simulatedMode.collectAsState()
        val log by app.log.lines.collectAsState()
        // One scanner for the sheet's life: the scan callback reports into it and the pairing
        // content reads it.
        val scanner = remember { RadioScanner() }
        val scanning = remember { mutableStateOf<Any?>(false) }
        val denied = remember { mutableStateOf<Any?>(false) }
        val help = remember { mutableStateOf<String?>(null) }
        val settingUp = remember { mutableStateOf<Any?>(false) }
        // The scan button asks for the Bluetooth permissions it lacks; granted, the scan starts.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) scanning.value = true else denied.value = true
        }
        // Wrapped once per launcher for the pairing content. An empty grant result counts as all
        // granted, since all() is true on no values.
        val prompt = remember(launcher) { PermissionPrompt(launcher) }
        val found = remember(scanner) {
            object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    // The advertised name is preferred, then the device's own name, then the word
                    // Radio.
                    val name = result.scanRecord?.deviceName ?: result.device.name ?: "Radio"
                    // Each result is reported with its address and signal strength.
                    scanner.found(NearbyRadio(result.device.address, name, result.rssi))
                }
            }
        }
        // The effects below exist only while scanning is true. When it turns false they leave
        // composition, the DisposableEffect's dispose step runs and the timer is cancelled. Each
        // new scan starts a new 30 s timer.
        if (scanning.value == true) {
            // A Bluetooth LE scan for the radio service (StateLambda2 kind 1) while scanning, for 30 s at most.
            DisposableEffect(adapter) { StateLambda2(adapter, found, 1).invoke(this) as DisposableEffectResult }
            LaunchedEffect(Unit) {
                // After 30000 ms scanning turns false, which removes both effects.
                delay(30_000)
                scanning.value = false
            }
        }
        // Read once when the sheet opens; a missing or unparsable saved value falls back to
        // DEFAULT.
        val sound = remember { TrackerSound.parse(viewModel.uiPrefs.getString("my_radio_sound", null)) ?: TrackerSound.DEFAULT }
        // Only the last 8 log lines are shown, or fewer if the log is shorter.
        val content = RadioPairingContent(simulated, paired, link, null, "My radio's sound", null, sound, adapter, context, prompt, scanner,
            ym0 { help.value = "guide/radios.html#your-own-radio" }, battery, status, ym0 { app.applyRadio() }, log.takeLast(8),
            MapViewModelReference(viewModel, 4), scanning, denied, MapViewModelReference(viewModel, 3))
        ModalBottomSheet({
            // Scanning is cleared first, so the scan effects leave along with the sheet.
            scanning.value = false
            onDismiss()
        }) {
            content.g(this, currentComposer, 0)
            // Forget my radio (RadioActionInvoker kind 9): its address and name go, and no radio is paired.
            if (paired != null) TextButton({ RadioActionInvoker(viewModel, 9).invoke() }) { ActionDispatcher2(1).invoke(this, currentComposer, 0) }
            // Set it up for the group again, as a pairing does (SuspendAction2 kind 4: BackcountryApp.setUpRadio), its
            // outcome in the status line; DialogContentLambda kind 9 reads "Setting up…" meanwhile.
            if (paired != null) TextButton({
                // The button stays disabled from the tap until set-up returns. app.scope keeps the
                // work going if the sheet closes first.
                settingUp.value = true
                app.scope.launch { app.setUpRadio(); settingUp.value = false }
            }, enabled = settingUp.value != true) { DialogContentLambda(settingUp, 9).invoke(this, currentComposer, 0) }
        }
        // The guide page opened from the help link shows in its own dialog; closing it clears
        // help.
        help.value?.let { page -> GuideLink.HelpDialog(page) { help.value = null } }
    }

    /**
     * A tracker's details from its menu ([menu] holds it): when it was heard, Ring, which rings it through my
     * radio, and Report lost, which asks first (MapActionTask kind 3: the group's radios change key).
     */
    @Composable
    private fun TrackerDetails(viewModel: MapViewModel, tracker: KeyData, now: Long, menu: MutableState<Any?>) {
        val onDismiss = { menu.value = null }
        val scope = rememberCoroutineScope()
        // Keyed by tracker id, so a different tracker starts with no ring outcome and no pending
        // report.
        val outcome = remember(tracker.id) { mutableStateOf<String?>(null) }
        val lost = remember(tracker.id) { mutableStateOf<Any?>(null) }
        val context = LocalContext.current
        // While a report is being confirmed, only the confirmation is composed and the return
        // keeps the details dialog out. Dismissing the confirmation returns to the details.
        if (lost.value != null) {
            AlertDialog({ lost.value = null },
                { TextButton({ MapActionTask(viewModel, tracker, context, menu, lost, 3).invoke() }) { MenuActionHandler(18).invoke(this, currentComposer, 0) } },
                dismissButton = { TextButton({ lost.value = null }) { MenuActionHandler(19).invoke(this, currentComposer, 0) } },
                title = { LabelRenderer(17).h(currentComposer, 0) })
            return
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ scope.launch { outcome.value = viewModel.ringRadio(tracker.id) } }) { Text("Ring") } },
            dismissButton = { TextButton(onDismiss) { Text("Close") } },
            title = { Text(tracker.name) },
            text = {
                Column {
                    Text(lastHeardText(tracker, now))
                    outcome.value?.let { Text(it) }
                    // Opens the confirmation by holding the tracker in lost.
                    TextButton({ lost.value = tracker }) { LabelRenderer(17).h(currentComposer, 0) }
                }
            })
    }

    /**
     * The AI helper dialog the group screen's "Add AI helper" opens: GroupUi's dialog, which asks
     * [loader] for a pairing code (GroupViewModel.inviteOptions) and shows it, until dismissed.
     */
    @JvmStatic @Composable
    fun inviteOptionsDialog(loader: StateLoader, onDismiss: Function0<*>) {
        // Wraps onDismiss in a Callback for GroupUi's dialog, passing its return value through.
        GroupUi.GroupScreen(loader, Callback { onDismiss.invoke() }, currentComposer, 0)
    }
}
