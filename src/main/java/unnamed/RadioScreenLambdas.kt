/*
 * Gives the radio screens their slot bodies, handlers and recomposition restarts as small classes,
 * plus a few extension properties and helpers the screens read. Slot classes hold their captures
 * as fields and turn a composable body into the composer-and-flags call through runSlot or
 * runScopedSlot. Handler classes set the value of their bu1 fields or call back into the screen.
 * Restart classes call a screen function again with their stored arguments and flags with bit 1
 * set. The last part runs the hand-out dialog's Bluetooth scan: LocalPeerRegistry remembers one
 * ToggleState in the composition, starts it when created and composes HandOutScan, which scans
 * only while the state says so and for at most 30 seconds.
 */
package unnamed

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.pm.PackageManager
import androidx.compose.material3.AssistChip
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/*
 * The radio screens' lambdas (RadioScreens.kt), under their R8 names: the slots the dialogs and
 * rows are given (a slot runs its composable body with the composer and changed flags it is
 * invoked with), the click and change handlers, and the restarts of the screen's functions.
 */

/** The radio screen's lambda for handing out a new radio: kotlin's Function7 (suspend, six arguments). */
typealias sn0 = Repository

/** The tracker sound screens read `soundOn`: the sound's on flag. */
val TrackerSound.soundOn: Boolean get() = on

/** Runs a composable slot body with the composer and flags the slot was invoked with. */
@Suppress("UNCHECKED_CAST")
// A slot's captures are new at each call, so it runs forced (changed or 1), never skipped as unchanged.
private fun runSlot(body: @Composable () -> Unit, composer: Composer, changed: Int) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}

/** The same for a slot with a scope (a button's row, a flow row, a menu's column). */
private fun runScopedSlot(body: @Composable (Any?) -> Unit, scope: Any?, composer: Composer, changed: Int) {
    (body as ComposableLambda).invoke(scope, composer, changed or 1)
}

/** The alert settings dialog's Save button: hands the edited draft to onChange. */
class i63(private val onChange: Function1<Any?, Any?>, private val draft: bu1, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The draft is read when Save is tapped, not when the slot is built, so the latest edit is
     * what is handed on.
     */
    private val body: @Composable () -> Unit = { TextButton({ onChange.invoke(draft.value) }) { Text("Save") } }
    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** A dialog's Cancel button: calls onDismiss. */
class tr(private val onDismiss: Function0<Any?>, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { TextButton({ onDismiss.invoke() }) { Text("Cancel") } }
    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** The replies as chips; tapping one removes it. */
class n13(private val replies: List<Any?>, private val onRepliesChange: Function1<Any?, Any?>, private val enabled: Boolean) :
    Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = {
        for (reply in replies) {
            // A tap passes onRepliesChange a new list without every entry equal to that reply, so
            // all its copies go at once. Example: OK, OK, Late with OK tapped gives Late.
            AssistChip({ onRepliesChange.invoke(replies.filter { it != reply }) }, { Text(reply.toString()) }, enabled = enabled)
        }
    }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runScopedSlot(body, scope, composer, changed)
}

/** Adds the typed reply to the list and clears the field. */
class z02(private val onRepliesChange: Function1<Any?, Any?>, private val replies: List<Any?>, private val newReply: bu1, private val kind: Int) : ym0 {
    /**
     * The field's value must be a String, and surrounding spaces are trimmed. A blank entry does
     * nothing and leaves the field as typed. Example: "  On my way " adds "On my way" and empties
     * the field.
     */
    override fun a(): Any? {
        val reply = (newReply.value as String).trim()
        if (reply.isNotEmpty()) {
            // replies plus reply builds a new list and appends the reply even if the list already
            // has it.
            onRepliesChange.invoke(replies + reply)
            newReply.value = ""
        }
        return Unit
    }
}

/** The restart of RepliesSection. */
class ue1(private val replies: List<Any?>, private val enabled: Boolean, private val onRepliesChange: Function1<Any?, Any?>, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * A restart passes its stored flags with bit 1 set, whatever flags it is invoked with, so the
     * section recomposes with its captured arguments.
     */
    override fun invoke(composer: Composer, force: Int) = RepliesSection(replies, enabled, onRepliesChange, composer, changed or 1)
}

/** The sound's choices as chips: 0 the ring length, 1 the tune. */
class w53(private val sound: TrackerSound, private val onSoundChange: Function1<Any?, Any?>, private val enabled: Boolean, private val kind: Int) :
    Function3<Any?, Composer, Int, Unit> {
    /**
     * Kind 0 draws the ring-length chips; any other kind draws the tune chips.
     */
    private val body: @Composable (Any?) -> Unit = {
        if (kind == 0) {
            // Fixed ring lengths in seconds. The chip equal to ringSecs shows as selected, and if
            // ringSecs holds another value no chip does.
            for (secs in intArrayOf(5, 15, 30, 60)) {
                // A tap hands onSoundChange a copy built from sound and secs.
                FilterChip(sound.ringSecs == secs, { onSoundChange.invoke(TrackerSound.copy(sound, false, secs, null, 5)) },
                    { Text("$secs s") }, enabled = enabled)
            }
        } else {
            // One chip per Tune constant in declaration order. The label is the name lowercased
            // with its first letter capitalised under the root locale, so the device language
            // can't change it; a name like ALARM_TWO reads Alarm_two.
            for (tune in Tune.values()) {
                FilterChip(sound.tune == tune, { onSoundChange.invoke(TrackerSound.copy(sound, false, 0, tune, 3)) },
                    { Text(tune.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }) }, enabled = enabled)
            }
        }
    }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runScopedSlot(body, scope, composer, changed)
}

/** The restart of SoundSection. */
class x53(private val sound: TrackerSound, private val enabled: Boolean, private val onSoundChange: Function1<Any?, Any?>, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Same restart pattern as RepliesSection's, for SoundSection.
     */
    override fun invoke(composer: Composer, force: Int) = SoundSection(sound, enabled, onSoundChange, composer, changed or 1)
}

/** The pair button's text: 4 in the "Your radio" row, 3 in the no-listener warning. */
class se1(private val pairedRadioName: String?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Two inputs give four texts: with no paired radio, Pair a radio for kind 3 and Pair
     * otherwise; with one, Connect for kind 3 and Change otherwise. Any kind other than 3 takes
     * the second wording.
     */
    private val body: @Composable (Any?) -> Unit = {
        Text(if (pairedRadioName == null) (if (kind == 3) "Pair a radio" else "Pair") else (if (kind == 3) "Connect" else "Change"))
    }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runScopedSlot(body, scope, composer, changed)
}

/** The alert settings dialog's change handler: passes the settings on and closes the dialog. */
class df1(private val onAlertSettingsChange: Function1<Any?, Any?>, private val alertsOpen: bu1, private val kind: Int) : jn0 {
    /**
     * The settings are handed on before the dialog closes, so if onAlertSettingsChange throws, the
     * dialog stays open.
     */
    override fun k(arg: Any?): Any? {
        onAlertSettingsChange.invoke(arg)
        alertsOpen.value = false
        return Unit
    }
}

/** A tracker's tap (0: open it) or its old-key fix (1): hands the tracker to the callback. */
class y53(private val callback: Function1<Any?, Any?>, private val tracker: KeyData, private val kind: Int) : ym0 {
    override fun a(): Any? {
        callback.invoke(tracker)
        return Unit
    }
}

/**
 * A tracker's menu: its details, its settings held near the phone (LabelRenderer kind 15), or its
 * return to the pool (kind 16), after the confirmation.
 */
class z53(private val onTrackerAction: Function1<Any?, Any?>, private val tracker: KeyData, private val onTrackerMenu: Function1<Any?, Any?>,
          private val menuOpen: bu1, private val confirmTracker: bu1) : Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = {
        DropdownMenuItem({ Text("Details") }, {
            // Every item closes the menu before it acts.
            menuOpen.value = false
            onTrackerMenu.invoke(tracker)
        })
        DropdownMenuItem({ LabelRenderer(15).h(currentComposer, 0) }, {
            menuOpen.value = false
            onTrackerAction.invoke(tracker)
        })
        DropdownMenuItem({ LabelRenderer(16).h(currentComposer, 0) }, {
            menuOpen.value = false
            // This item only stores the tracker for the confirmation; nothing is returned to the
            // pool here.
            confirmTracker.value = tracker
        })
    }
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runScopedSlot(body, scope, composer, changed)
}

/** Closes the hand-out dialog unless a save runs. */
class eh1(private val saving: bu1, private val newTracker: bu1, private val saveError: bu1, private val kind: Int) : ym0 {
    /**
     * A saving value of null or anything but true counts as not saving, so the dialog closes
     * unless a save is known to run. Closing also clears the error, so a reopened dialog starts
     * without the old outcome.
     */
    override fun a(): Any? {
        if (saving.value != true) {
            newTracker.value = null
            saveError.value = null
        }
        return Unit
    }
}

/**
 * The hand-out dialog's Hand out button: a radio heard over the air (set up already) is assigned at
 * once (onAssign: radio id, name, colour); a radio found nearby is set up over Bluetooth through
 * onSaveTracker by KeySaveTask (mode 1), whose progress lines and outcome show on the form. Then
 * the button (CompositionWrapper kind 1) reads Done and closes the dialog.
 */
class b63(private val onSaveTracker: sn0, private val pendingPeer: Any?, private val onAssign: Function3<Any?, Any?, Any?, Any?>, private val label: bu1,
          private val color: bu1, private val scope: CoroutineScope, private val sound: bu1, private val replies: bu1,
          private val saveError: bu1, private val saving: bu1, private val newTracker: bu1) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        val name = (label.value as String).trim()
        val done = saving.value != true && saveError.value != null
        TextButton({ if (done) close() else handOut(name) }, enabled = name.isNotEmpty() && saving.value != true) {
            @Suppress("UNCHECKED_CAST")
            (CompositionWrapper(saving, done) as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }

    /**
     * Clearing newTracker closes the dialog, and clearing saveError resets done for the next time
     * it opens.
     */
    private fun close() {
        newTracker.value = null
        saveError.value = null
    }

    private fun handOut(name: String) {
        // A heard radio needs no Bluetooth set-up: it is assigned and the dialog closes at once,
        // without ever entering the saving state. Any other value takes the save path below.
        val radio = pendingPeer
        if (radio is RadioStatus) {
            onAssign.invoke(radio.radioId, name, color.value)
            newTracker.value = null
            return
        }
        // saving is set before the launch, so from this moment the button is disabled and eh1
        // won't close the dialog. KeySaveTask is given the label state and reads the name from it
        // itself.
        saving.value = true
        saveError.value = null
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = KeySaveTask(onSaveTracker, radio, label, color, sound, replies, saveError, saving, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** The return confirmation's title (4) and text (5). */
class ti1(private val tracker: KeyData, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Kind 4 gives the title naming the tracker; any other kind gives the explanation text.
     */
    private val body: @Composable () -> Unit = {
        if (kind == 4) Text("Return ${tracker.name} to the pool?")
        else Text("The radio stops being a tracker of this group. Hand it out again to use it.")
    }
    override fun invoke(composer: Composer, changed: Int) = runSlot(body, composer, changed)
}

/** The restart of RadiosScreen. */
class d63(private val trackers: List<KeyData>, private val radioStatuses: List<RadioStatus>, private val myLatitude: Double?,
          private val myLongitude: Double?, private val now: Long, private val enabled: Boolean, private val onAssign: Function3<Any?, Any?, Any?, Any?>,
          private val onForget: Function1<Any?, Any?>, private val onTrackerClick: Function1<Any?, Any?>, private val myPeerId: String?, private val onSaveTracker: sn0,
          private val defaultReplies: List<Any?>, private val pairedRadioName: String?, private val onPairRadio: Function0<Any?>,
          private val groupLabel: String?, private val onEditGroupLabel: Function0<Any?>, private val alertSettings: AlertSettingsValues?,
          private val onAlertSettingsChange: Function1<Any?, Any?>, private val onTrackerAction: Function1<Any?, Any?>, private val onTrackerMenu: Function1<Any?, Any?>,
          private val listeners: List<Any?>, private val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Same restart pattern: every stored argument, with the flags' bit 1 set.
     */
    override fun invoke(composer: Composer, force: Int) = RadiosScreen(trackers, radioStatuses, myLatitude, myLongitude, now, enabled,
        onAssign, onForget, onTrackerClick, myPeerId, onSaveTracker, defaultReplies, pairedRadioName, onPairRadio, groupLabel,
        onEditGroupLabel, alertSettings, onAlertSettingsChange, onTrackerAction, onTrackerMenu, listeners, composer, changed or 1)
}

/** Orders the hand-out candidates by how they read, so the list keeps its order between passes. */
class ay2(private val kind: Int) : Comparator<Any?> {
    /**
     * Candidates are compared by their toString forms, ignoring case, so alpha sorts before Bravo
     * and a null reads as the text null. Candidates that read the same compare as 0.
     */
    override fun compare(a: Any?, b: Any?): Int = a.toString().compareTo(b.toString(), ignoreCase = true)
}

/** How a listener reads in "Heard by …". */
class z03(private val kind: Int) : Function1<Any?, CharSequence> {
    override fun invoke(listener: Any?): CharSequence = listener.toString()
}

/** Tracker colours (the dots' palette, as #RRGGBB) and radio ids as the rows show them. */
object TrackerPalette {
    /**
     * Eight colours, each # and six hex digits; a caller choosing by index must keep it within 0
     * to 7.
     */
    @JvmField val colors: List<String> = listOf("#E53935", "#1E88E5", "#43A047", "#FB8C00", "#8E24AA", "#00ACC1", "#FDD835", "#6D4C41")

    /** A radio's node number in the mesh's own form: "!" and eight hex digits. */
    @JvmStatic fun formatRadioId(radioId: Long): String = "!" + String.format(Locale.ROOT, "%08x", radioId and 0xFFFFFFFFL)
}

/** The tracker rows' "heard …" spans: DurationFormatter's form. */
object DurationText {
    @JvmStatic fun format(ms: Long): String = DurationFormatter.format(ms)
}

/**
 * The hand-out dialog's radios found nearby: the tracker radios advertising over Bluetooth, by their
 * address, the paired radio's own left out (its RadioInfo id is its address), and the node number
 * their address gives.
 */
typealias Peer = NearbyRadio

val NearbyRadio.peerId: String get() = address

fun NearbyRadio.radioId(): Long = toLongAddress()

/** The hand-out dialog's radios heard over the air: the trackers the mesh hears that nobody holds. */
typealias RadioStatus = TrackerStatus

val TrackerStatus.radioId: Long get() = nodeId

/** A heard radio is reached on the mesh by its node id ("!a1b2c3d4"). */
val TrackerStatus.address: String? get() = MeshCodec.formatNodeId(nodeId)

/**
 * The hand-out dialog's Bluetooth scan (its state is the ToggleState BluetoothScanContent reads): it
 * starts with the dialog and again from its Look button, and runs 30 s, finding the radios into peers.
 */
object LocalPeerRegistry {
    // Built once; current invokes it with the remembered state on every call.
    private val scan: @Composable (ToggleState) -> Unit = { state -> HandOutScan(state) }

    @JvmStatic
    fun current(composer: Composer): ToggleState {
        // rememberedValue reads the slot at the composer's current position; Composer.Empty there
        // means this is the first composition at this point.
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            // A new state starts its action at once, so the scan begins as soon as the dialog
            // first composes.
            state = ToggleState().apply { action.start() }
            // Storing the state means later recompositions at this position get the same state
            // instead of starting another scan.
            composer.updateRememberedValue(state)
        }
        (scan as ComposableLambda).invoke(state, composer, 0)
        return state as ToggleState
    }
}

/**
 * Composes the scan only while the state is scanning. An early return leaves the effects below out
 * of this pass, so those of the previous pass are disposed.
 */
@Composable
private fun HandOutScan(state: ToggleState) {
    if (!state.isScanning()) return
    val context = LocalContext.current
    // A single missing permission stops the attempt. SideEffect defers the writes until the
    // composition has been applied, so the state does not change in the middle of composing.
    if (PermissionList.PERMISSIONS.any { Permissions.check(context, it) != PackageManager.PERMISSION_GRANTED }) {
        SideEffect {
            state.permissionDenied.value = true
            state.action.reset()
        }
        return
    }
    // The adapter is looked up once per context and is null when the service or its adapter is
    // missing.
    val adapter = remember(context) { context.getSystemService(BluetoothManager::class.java)?.adapter }
    // One callback per state, so a recomposition does not replace the callback the running scan
    // reports to.
    val found = remember(state) {
        object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // The name falls back from the advertised name to the device's name, then to
                // Radio; the entry is stored under the device's address.
                val name = result.scanRecord?.deviceName ?: result.device.name ?: "Radio"
                state.peers[result.device.address] = NearbyRadio(result.device.address, name, result.rssi)
            }
        }
    }
    // A Bluetooth LE scan for the radio service (StateLambda2 kind 9) while it runs, for 30 s at most.
    DisposableEffect(adapter) { StateLambda2(adapter, found, 9).invoke(this) as DisposableEffectResult }
    // Keyed on state, the timer starts once per state and is cancelled if the scan leaves the
    // composition first. A new start from the Look button composes this again and gets a fresh 30
    // seconds.
    LaunchedEffect(state) {
        delay(30_000)
        state.action.reset()
    }
}
