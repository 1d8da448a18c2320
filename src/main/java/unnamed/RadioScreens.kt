/*
 * Builds the Compose UI for the Radios tab. RadiosScreen stacks the paired-radio row, an optional
 * group-label row, the Trackers header with an optional alerts summary, a listener status line and
 * one row per tracker. Below those sit the assign, new-tracker and forget dialogs, each shown only
 * while its remembered holder is set. TrackerSection, RepliesSection and SoundSection keep their
 * own remembered state and report edits only through the callbacks they receive; RepliesSection
 * and SoundSection are reached through ListPicker and OptionPicker. Each composable compares its
 * parameters into dirty bits, either runs or skips its body, and then registers a lambda that
 * recomposes it with the same arguments. Plain helpers build the row texts, resolve tracker
 * colours and suspend a producer until its channel closes.
 */
@file:JvmName("RadioScreens")

package unnamed

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.resume
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

// RadioScreens: the Radios tab and its sub-screens.
@JvmField
var sharedState: bw0? = null

// Lower-case hexadecimal digits, indexed by nibble value.
@JvmField
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * Shows the alert-settings dialog. The draft holder is seeded from settings on first composition
 * only. The confirm button hands onChange that draft, and the dismiss button runs onDismiss. The
 * draft is remembered without a key, so a later change to settings does not reset a dialog that is
 * already open.
 */
fun TrackerSection(settings: AlertSettingsValues, onChange: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: io0, changed: Int) {
    composer.b0(1044383605)
    // Each compared parameter adds a bit pair: 4 when composer.g reports settings changed and 2
    // when not, and 32 or 16 for onChange. onDismiss is never compared, so its state reaches dirty
    // only through the caller's changed bits.
    val dirty = changed or (if (composer.g(settings)) 4 else 2) or (if (composer.i(onChange)) 32 else 16)
    // The body may be skipped only when the masked bits equal 146, meaning every compared
    // parameter reported unchanged. Otherwise the body runs, and the else branch calls
    // composer.V() in its place.
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        var formatSlot = composer.P()
        val empty = Composer.Empty
        // On first composition the slot read returns Composer.Empty, so the MapState is created
        // once and stored with j0. Every later pass reads back that same instance.
        if (formatSlot == empty) {
            formatSlot = MapState()
            composer.j0(formatSlot)
        }
        val distanceFormat = formatSlot as MapState
        var draftSlot = composer.P()
        if (draftSlot == empty) {
            draftSlot = wt3.f(settings)
            composer.j0(draftSlot)
        }
        val draft = draftSlot as bu1
        val confirmButton = ev3.e(2108885949, i63(onChange, draft, 0), composer)
        val dismissButton = ev3.e(-1324247745, tr(onDismiss, 4), composer)
        val content = ev3.e(-31497342, AlarmSettingsContent(distanceFormat, draft, 0), composer)
        zk3.a(onDismiss, confirmButton, null, dismissButton, pl3.u, content, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276)
    } else {
        composer.V()
    }
    // When composer.u() returns a scope, the registered lambda calls TrackerSection again with the
    // same arguments and the original changed bits. The casts to ClickHandler and Supplier must
    // hold for whatever handlers the caller passed in.
    val restart = composer.u()
    if (restart != null) {
        restart.updateScope(ContentLambda2(settings, onChange as ClickHandler, onDismiss as Supplier, changed) as (io0, Int) -> Unit)
    }
}

/**
 * Builds a collapsible editor for the quick-reply list. The header shows a summary, and both the
 * header click and the edit button toggle expanded. When expanded, it shows the reply list, a
 * field for a new reply and an add button gated by size limits. The list itself is never modified
 * here; additions go through the remembered add handler and the list content also receives
 * onRepliesChange.
 */
fun RepliesSection(replies: List<Any?>, enabled: Boolean, onRepliesChange: Function1<Any?, Any?>, composer: io0, changed: Int) {
    composer.b0(1372263044)
    // Bit pairs are 4/2 for replies, 32/16 for enabled and 256/128 for onRepliesChange. Later
    // masks test these exact positions to decide which remembered handlers are rebuilt.
    val dirty = changed or (if (composer.g(replies)) 4 else 2) or (if (composer.h(enabled)) 32 else 16) or (if (composer.i(onRepliesChange)) 256 else 128)
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        var expandedSlot = composer.P()
        val empty = Composer.Empty
        if (expandedSlot == empty) {
            expandedSlot = wt3.f(false)
            composer.j0(expandedSlot)
        }
        val expanded = expandedSlot as bu1
        var newReplySlot = composer.P()
        if (newReplySlot == empty) {
            newReplySlot = wt3.f("")
            composer.j0(newReplySlot)
        }
        val newReply = newReplySlot as bu1
        // The list is joined with "|", the same separator the 200-byte rule assumes, and measured
        // once per composition from the current replies. Bytes are UTF-8, so a non-ASCII character
        // counts as more than one.
        val joined = pv.E(replies, "|", null, null, null, 62)
        val charset: Charset = Charsets.UTF_8
        val bytes = joined.toByteArray(charset)
        val length = bytes.size
        val spacing = de(6.0F, f(1))
        val start = xu.s
        val columnPolicy = iw.a(spacing, start, composer, 6)
        val columnKey = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.m()
        val modifier = rq1.a
        val columnMaterialized = jv3.d(composer, modifier)
        // This node pattern repeats for every Row and Column below. d0 opens the node, composer.S
        // picks l(factory) while inserting or m0 to reuse the existing node, and ww3.c then writes
        // the measure policy, locals, composite key and modifier in that order. composer.q(true)
        // closes the node after its children.
        composer.d0()
        val inserting = composer.S
        val nodeFactory = c61.X
        if (inserting) composer.l(nodeFactory) else composer.m0()
        val setMeasurePolicy = gq3.k
        ww3.c(setMeasurePolicy, composer, columnPolicy)
        val setLocals = gq3.j
        ww3.c(setLocals, composer, columnLocals)
        val setCompositeKey = gq3.l
        ww3.c(setCompositeKey, composer, columnKey)
        ww3.b(composer)
        val setModifier = gq3.i
        ww3.c(setModifier, composer, columnMaterialized)
        val baseModifier = yq2.a
        // The toggle handler is remembered without keys because it captures only the expanded
        // holder, and that holder is itself created once.
        var toggleSlot = composer.P()
        if (toggleSlot == empty) {
            toggleSlot = mi2(expanded, 10)
            composer.j0(toggleSlot)
        }
        val headerModifier = rk3.d(baseModifier, enabled, null, toggleSlot as ym0, 14)
        val centerVertically = xu.q
        val rowArrangement = uj3.a
        val headerPolicy = qh2.a(rowArrangement, centerVertically, composer, 48)
        val headerKey = java.lang.Long.hashCode(composer.T)
        val headerLocals = composer.m()
        val headerMaterialized = jv3.d(composer, headerModifier)
        composer.d0()
        if (composer.S) composer.l(nodeFactory) else composer.m0()
        ww3.c(setMeasurePolicy, composer, headerPolicy)
        ww3.c(setLocals, composer, headerLocals)
        eh0.t(headerKey, composer, setCompositeKey, composer)
        ww3.c(setModifier, composer, headerMaterialized)
        val labelModifier = sh2.a()
        val labelPolicy = iw.a(uj3.b, start, composer, 0)
        val labelKey = java.lang.Long.hashCode(composer.T)
        val labelLocals = composer.m()
        val labelMaterialized = jv3.d(composer, labelModifier)
        composer.d0()
        if (composer.S) composer.l(nodeFactory) else composer.m0()
        ww3.c(setMeasurePolicy, composer, labelPolicy)
        ww3.c(setLocals, composer, labelLocals)
        eh0.t(labelKey, composer, setCompositeKey, composer)
        ww3.c(setModifier, composer, labelMaterialized)
        v23.b("Replies", null, 0L, 0L, FontWeight.SemiBold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
        val summary = pv.E(replies, " \u00b7 ", null, null, null, 62)
        // An empty list joins to "" and is shown as "None". For example, ["Yes", "On my way"] is
        // shown as "Yes · On my way".
        val summaryText = if (summary.isEmpty()) "None" else summary
        val summarySize = tv3.g(12)
        v23.b(summaryText, null, wv.c, summarySize, null, null, 0L, 0L, 0, false, 1, 0, null, composer, 24960, 24576, 245738)
        composer.q(true)
        var editSlot = composer.P()
        if (editSlot == empty) {
            editSlot = mi2(expanded, 11)
            composer.j0(editSlot)
        }
        // dirty shl 3 and 0x380 moves enabled's bits from 0x70 into the slot for ut3.d's third
        // argument, which is enabled.
        ut3.d(editSlot as ym0, null, enabled, null, null, null, ev3.e(1524271387, DialogContentLambda(expanded, 10), composer), composer, dirty shl 3 and 0x380 or 0x30000006, 506)
        composer.q(true)
        // Each branch opens its own group key with a0, so the expanded and collapsed layouts keep
        // separate slots and state does not leak between them.
        if (expanded.value as Boolean) {
            composer.a0(1310468813)
            wj3.a(null, de(6.0F, f(1)), null, null, 0, 0, ev3.e(101740282, n13(replies, onRepliesChange, enabled), composer), composer, 1572912, 61)
            val addRowPolicy = qh2.a(rowArrangement, centerVertically, composer, 48)
            val addRowKey = java.lang.Long.hashCode(composer.T)
            val addRowLocals = composer.m()
            val addRowMaterialized = jv3.d(composer, modifier)
            composer.d0()
            if (composer.S) composer.l(nodeFactory) else composer.m0()
            ww3.c(setMeasurePolicy, composer, addRowPolicy)
            ww3.c(setLocals, composer, addRowLocals)
            eh0.t(addRowKey, composer, setCompositeKey, composer)
            ww3.c(setModifier, composer, addRowMaterialized)
            val text = newReply.value as String
            val fieldModifier = sh2.a()
            var updateSlot = composer.P()
            if (updateSlot == empty) {
                updateSlot = MapStyleAction(newReply, 28)
                composer.j0(updateSlot)
            }
            // The text-change handler is remembered once because it captures only newReply, which
            // never changes identity.
            val onTextChange = updateSlot as AnimationState
            ow3.a(text, onTextChange, fieldModifier, enabled, null, pl3.q, null, null, null, false, null, null, null, true, 0, 0, null,
                null, composer, dirty shl 6 and 0x1c00 or 0x180030, 12582912, 8257456)
            // At most 10 replies, and all of them joined with '|' must fit in 200 bytes.
            val canAdd: Boolean = if (enabled && !(newReply.value as String).isBlank() && replies.size < 10) {
                // For example, replies ["Yes", "No"] join to "Yes|No", which is 6 bytes. Adding
                // "OK" needs 6 + 2 + 1 = 9, which is within 200. The +1 for the separator is
                // counted even when the list is empty, so a first reply may use at most 199 bytes.
                val added = (newReply.value as String).toByteArray(charset)
                length + added.size + 1 <= 200
            } else {
                false
            }
            // The result is nonzero when replies (bits 0xe equal to 4) or onRepliesChange (bits
            // 0x380 equal to 256) reported a change. In that case the add handler z02 is rebuilt
            // so that it captures the current list and callback rather than older ones.
            val addChanged = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x380) == 256) 1 else 0)
            var addSlot = composer.P()
            if (addChanged != 0 || addSlot == empty) {
                addSlot = z02(onRepliesChange, replies, newReply, 4)
                composer.j0(addSlot)
            }
            // canAdd only enables or disables the button. The add handler itself does not repeat
            // the size checks shown here.
            ut3.d(addSlot as ym0, null, canAdd, null, null, null, pl3.r, composer, 805306368, 506)
            composer.q(true)
            val hintSize = tv3.g(12)
            v23.b("Tap one to remove it. Short ones fit best on the radio's screen. A card with no screen can't send replies.",
                null, wv.d, hintSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122)
            composer.q(false)
        } else {
            composer.a0(1311694088)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.V()
    }
    val restart = composer.u()
    if (restart != null) {
        restart.updateScope(ue1(replies, enabled, onRepliesChange, changed))
    }
}

/**
 * Shows the sound toggle row. While sound.soundOn is true, it shows two option groups built by w53
 * with variants 0 and 1. While it is false, it shows a hint about silent mode instead. Every
 * change is reported through onSoundChange.
 */
fun SoundSection(sound: TrackerSound, enabled: Boolean, onSoundChange: Function1<Any?, Any?>, composer: io0, changed: Int) {
    composer.b0(745525363)
    var dirty = (if (composer.g(sound)) 4 else 2) or changed or (if (composer.h(enabled)) 32 else 16)
    // onSoundChange is compared only when the caller left its bits (0x180) at zero. Otherwise the
    // caller's bits are taken as given.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onSoundChange)) 256 else 128)
    }
    if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
        val columnPolicy = iw.a(de(6.0F, f(1)), xu.s, composer, 6)
        val columnKey = java.lang.Long.hashCode(composer.T)
        val columnLocals = composer.m()
        val modifier = rq1.a
        val columnMaterialized = jv3.d(composer, modifier)
        composer.d0()
        val inserting = composer.S
        val nodeFactory = c61.X
        if (inserting) composer.l(nodeFactory) else composer.m0()
        val setMeasurePolicy = gq3.k
        ww3.c(setMeasurePolicy, composer, columnPolicy)
        val setLocals = gq3.j
        ww3.c(setLocals, composer, columnLocals)
        val setCompositeKey = gq3.l
        ww3.c(setCompositeKey, composer, columnKey)
        ww3.b(composer)
        val setModifier = gq3.i
        ww3.c(setModifier, composer, columnMaterialized)
        val centerVertically = xu.q
        val rowPolicy = qh2.a(uj3.a, centerVertically, composer, 48)
        val rowKey = java.lang.Long.hashCode(composer.T)
        val rowLocals = composer.m()
        val rowMaterialized = jv3.d(composer, modifier)
        composer.d0()
        if (composer.S) composer.l(nodeFactory) else composer.m0()
        ww3.c(setMeasurePolicy, composer, rowPolicy)
        ww3.c(setLocals, composer, rowLocals)
        eh0.t(rowKey, composer, setCompositeKey, composer)
        ww3.c(setModifier, composer, rowMaterialized)
        val titleWeight = FontWeight.SemiBold
        v23.b("Sound", t61(1.0F, true), 0L, 0L, titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262076)
        val soundOn = sound.soundOn
        // The toggle handler is rebuilt when sound or onSoundChange reports a change, so a toggle
        // always starts from the current TrackerSound.
        val toggleChanged = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x380) == 256) 1 else 0)
        var toggleSlot = composer.P()
        if (toggleChanged != 0 || toggleSlot == Composer.Empty) {
            toggleSlot = StateLambda2(onSoundChange, sound, 26)
            composer.j0(toggleSlot)
        }
        xw2.a(soundOn, toggleSlot as AnimationState, null, enabled, null, composer, dirty shl 9 and 0xe000, 108)
        composer.q(true)
        // The branch reads sound.soundOn, which is the same value the switch shows. Each side
        // opens a distinct group key so their slots stay apart.
        if (sound.soundOn) {
            composer.a0(-130255558)
            wj3.a(null, de(6.0F, f(1)), null, null, 0, 0, ev3.e(-127959959, w53(sound, onSoundChange, enabled, 0), composer), composer, 1572912, 61)
            wj3.a(null, de(6.0F, f(1)), null, null, 0, 0, ev3.e(830280608, w53(sound, onSoundChange, enabled, 1), composer), composer, 1572912, 61)
            composer.q(false)
        } else {
            composer.a0(-129402934)
            val hintSize = tv3.g(12)
            v23.b("Silent: messages and Ring show on its screen without a sound.", null, wv.c, hintSize, null, null, 0L,
                0L, 0, false, 0, 0, null, composer, 24966, 0, 262122)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.V()
    }
    val restart = composer.u()
    if (restart != null) {
        restart.updateScope(x53(sound, enabled, onSoundChange, changed))
    }
}

/**
 * Lays out the whole Radios tab from its parameters and from holders remembered here. alertsOpen,
 * assignOpen, newTracker and confirmTracker decide which dialog is showing, while saveError and
 * saving belong to the new-tracker form. The assign dialog receives newTracker, and a non-null
 * newTracker opens the new-tracker form. Each tracker's menu receives confirmTracker, and a
 * non-null confirmTracker opens the forget confirmation.
 */
fun RadiosScreen(trackers: List<KeyData>, radioStatuses: List<RadioStatus>, myLatitude: Double?, myLongitude: Double?, now: Long, enabled: Boolean, onAssign: Function3<Any?, Any?, Any?, Any?>, onForget: Function1<Any?, Any?>, onTrackerClick: Function1<Any?, Any?>, myPeerId: String?, onSaveTracker: sn0, defaultReplies: List<Any?>, pairedRadioName: String?, onPairRadio: Function0<Any?>, groupLabel: String?, onEditGroupLabel: Function0<Any?>, alertSettings: AlertSettingsValues?, onAlertSettingsChange: Function1<Any?, Any?>, onTrackerAction: Function1<Any?, Any?>, onTrackerMenu: Function1<Any?, Any?>, listeners: List<Any?>, composer: io0, changed: Int) {
    val start = xu.s
    composer.b0(1372686124)
    val dirtyTrackers = changed or (if (composer.g(trackers)) 4 else 2)
    val dirtyStatuses = dirtyTrackers or (if (composer.g(radioStatuses)) 32 else 16)
    val dirtyPosition = dirtyStatuses or (if (composer.g(myLatitude)) 256 else 128) or (if (composer.g(myLongitude)) 2048 else 1024) or (if (composer.f(now)) 16384 else 8192)
    val dirtyEnabled = dirtyPosition or (if (composer.h(enabled)) 131072 else 65536)
    val dirtyAssign = dirtyEnabled or (if (composer.i(onAssign)) 1048576 else 524288)
    val dirty = dirtyAssign or (if (composer.i(onForget)) 8388608 else 4194304) or (if (composer.i(onTrackerClick)) 67108864 else 33554432) or
        (if (composer.g(myPeerId)) 536870912 else 268435456)
    // The constant 0x36000c00 presets the bits of onPairRadio, onTrackerAction and onTrackerMenu,
    // which are never compared. The other parameters of this second group get compared bit pairs.
    val dirtyMore = 0x36000c00 or (if (composer.g(onSaveTracker)) 4 else 2) or (if (!composer.g(defaultReplies)) 16 else 32) or (if (composer.g(pairedRadioName)) 256 else 128) or
        (if (composer.g(groupLabel)) 16384 else 8192) or (if (composer.i(onEditGroupLabel)) 131072 else 65536) or (if (composer.g(alertSettings)) 1048576 else 524288) or
        (if (composer.i(onAlertSettingsChange)) 8388608 else 4194304)
    val dirtyListeners = if (composer.g(listeners)) 4 else 2
    // Skipping requires every group to be at its all-unchanged pattern. 0x12492493 masks the bits
    // of ten parameters, and 306783378 is each of them reporting unchanged. listeners has a group
    // of its own.
    if (composer.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyMore and 0x12492493) != 306783378 || (dirtyListeners and 3) != 2)) {
        composer.X()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        }
        composer.r()
        var alertsOpenSlot = composer.P()
        val empty = Composer.Empty
        if (alertsOpenSlot == empty) {
            alertsOpenSlot = wt3.f(false)
            composer.j0(alertsOpenSlot)
        }
        val alertsOpen = alertsOpenSlot as bu1
        var formatSlot = composer.P()
        if (formatSlot == empty) {
            formatSlot = MapState()
            composer.j0(formatSlot)
        }
        val distanceFormat = formatSlot as MapState
        var assignOpenSlot = composer.P()
        if (assignOpenSlot == empty) {
            assignOpenSlot = wt3.f(false)
            composer.j0(assignOpenSlot)
        }
        val assignOpen = assignOpenSlot as bu1
        var newTrackerSlot = composer.P()
        if (newTrackerSlot == empty) {
            newTrackerSlot = wt3.f(null)
            composer.j0(newTrackerSlot)
        }
        val newTracker = newTrackerSlot as bu1
        var saveErrorSlot = composer.P()
        if (saveErrorSlot == empty) {
            saveErrorSlot = wt3.f(null)
            composer.j0(saveErrorSlot)
        }
        val saveError = saveErrorSlot as bu1
        var savingSlot = composer.P()
        if (savingSlot == empty) {
            savingSlot = wt3.f(false)
            composer.j0(savingSlot)
        }
        val saving = savingSlot as bu1
        // The coroutine scope is obtained once through et3.k and is later handed to the
        // new-tracker confirm handler (b63).
        var scopeSlot = composer.P()
        if (scopeSlot == empty) {
            scopeSlot = et3.k(composer)
            composer.j0(scopeSlot)
        }
        val scope = scopeSlot as CoroutineScope
        var confirmTrackerSlot = composer.P()
        if (confirmTrackerSlot == empty) {
            confirmTrackerSlot = wt3.f(null)
            composer.j0(confirmTrackerSlot)
        }
        val confirmTracker = confirmTrackerSlot as bu1
        val modifier = rq1.a
        val rootModifier = lv3.r(yq2.d(modifier), 0.0F, 8.0F, 0.0F, 0.0F, 13)
        val rootPolicy = iw.a(de(6.0F, f(1)), start, composer, 6)
        val rootKey = java.lang.Long.hashCode(fv3.c(composer))
        val rootLocals = composer.z()
        val rootMaterialized = jv3.d(composer, rootModifier)
        composer.d0()
        val inserting = composer.D()
        val nodeFactory = c61.X
        if (inserting) composer.l(nodeFactory) else composer.m0()
        val setMeasurePolicy = gq3.k
        ww3.c(setMeasurePolicy, composer, rootPolicy)
        val setLocals = gq3.j
        ww3.c(setLocals, composer, rootLocals)
        val setCompositeKey = gq3.l
        ww3.c(setCompositeKey, composer, rootKey)
        ww3.b(composer)
        val setModifier = gq3.i
        ww3.c(setModifier, composer, rootMaterialized)
        val titleWeight = FontWeight.SemiBold
        v23.b("Radios", null, 0L, tv3.g(16), titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062)
        val pairRowModifier = rk3.d(yq2.d(modifier), false, null, onPairRadio, 15)
        val centerVertically = xu.q
        val rowArrangement = uj3.a
        val pairRowPolicy = qh2.a(rowArrangement, centerVertically, composer, 48)
        val pairRowKey = java.lang.Long.hashCode(fv3.c(composer))
        val pairRowLocals = composer.z()
        val pairRowMaterialized = jv3.d(composer, pairRowModifier)
        composer.d0()
        if (composer.D()) composer.l(nodeFactory) else composer.m0()
        ww3.c(setMeasurePolicy, composer, pairRowPolicy)
        ww3.c(setLocals, composer, pairRowLocals)
        eh0.t(pairRowKey, composer, setCompositeKey, composer)
        ww3.c(setModifier, composer, pairRowMaterialized)
        val pairTextModifier = sh2.a()
        val columnArrangement = uj3.b
        val pairTextPolicy = iw.a(columnArrangement, start, composer, 0)
        val pairTextKey = java.lang.Long.hashCode(fv3.c(composer))
        val pairTextLocals = composer.z()
        val pairTextMaterialized = jv3.d(composer, pairTextModifier)
        composer.d0()
        if (composer.D()) composer.l(nodeFactory) else composer.m0()
        ww3.c(setMeasurePolicy, composer, pairTextPolicy)
        ww3.c(setLocals, composer, pairTextLocals)
        eh0.t(pairTextKey, composer, setCompositeKey, composer)
        ww3.c(setModifier, composer, pairTextMaterialized)
        v23.b("Your radio", null, 0L, 0L, titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
        // A null pairedRadioName shows the pairing prompt instead of a name.
        val pairedText = if (pairedRadioName == null) "None paired. Pair one to reach the group with no signal." else pairedRadioName
        val smallSize = tv3.g(13)
        val mutedColor = wv.c
        v23.b(pairedText, null, mutedColor, smallSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
        composer.s()
        ut3.d(onPairRadio, null, false, null, null, null, ev3.e(-695908235, se1(pairedRadioName, 4), composer), composer, 805306374, 510)
        composer.s()
        // The group row appears only when groupLabel is non-null. Each branch of the choice opens
        // its own group key.
        if (groupLabel == null) {
            composer.a0(863325547)
            composer.t()
        } else {
            composer.a0(863325548)
            val groupRowModifier = yq2.d(modifier)
            val groupRowPolicy = qh2.a(rowArrangement, centerVertically, composer, 48)
            val groupRowKey = java.lang.Long.hashCode(fv3.c(composer))
            val groupRowLocals = composer.z()
            val groupRowMaterialized = jv3.d(composer, groupRowModifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            ww3.c(setMeasurePolicy, composer, groupRowPolicy)
            ww3.c(setLocals, composer, groupRowLocals)
            eh0.t(groupRowKey, composer, setCompositeKey, composer)
            ww3.c(setModifier, composer, groupRowMaterialized)
            val groupTextModifier = sh2.a()
            val groupTextPolicy = iw.a(columnArrangement, start, composer, 0)
            val groupTextKey = java.lang.Long.hashCode(fv3.c(composer))
            val groupTextLocals = composer.z()
            val groupTextMaterialized = jv3.d(composer, groupTextModifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            ww3.c(setMeasurePolicy, composer, groupTextPolicy)
            ww3.c(setLocals, composer, groupTextLocals)
            eh0.t(groupTextKey, composer, setCompositeKey, composer)
            ww3.c(setModifier, composer, groupTextMaterialized)
            v23.b(groupLabel, null, 0L, 0L, titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            v23.b("On every tracker's screen", null, mutedColor, tv3.g(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                24966, 0, 262122)
            composer.s()
            // dirtyMore shr 15 and 0xe moves onEditGroupLabel's bits from 0x70000 into the slot
            // for ut3.d's first argument, which is that handler.
            ut3.d(onEditGroupLabel, null, false, null, null, null, pl3.a, composer, dirtyMore shr 15 and 0xe or 0x30000000, 510)
            composer.s()
            composer.t()
        }
        val headerPolicy = qh2.a(rowArrangement, centerVertically, composer, 48)
        val headerKey = java.lang.Long.hashCode(fv3.c(composer))
        val headerLocals = composer.z()
        val headerMaterialized = jv3.d(composer, modifier)
        composer.d0()
        if (composer.D()) composer.l(nodeFactory) else composer.m0()
        ww3.c(setMeasurePolicy, composer, headerPolicy)
        ww3.c(setLocals, composer, headerLocals)
        eh0.t(headerKey, composer, setCompositeKey, composer)
        ww3.c(setModifier, composer, headerMaterialized)
        val headerSize = tv3.g(15)
        v23.b("Trackers", sh2.a(), 0L, headerSize, titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262060)
        GuideLink.show("guide/radios.html#handing-out-a-tracker", null, composer, 6)
        composer.s()
        // The alerts row and its dialog exist only when alertSettings is non-null.
        if (alertSettings == null) {
            composer.a0(864034083)
            composer.t()
        } else {
            composer.a0(864034084)
            val alertsRowBase = yq2.d(modifier)
            var openAlertsSlot = composer.P()
            if (openAlertsSlot == empty) {
                openAlertsSlot = mi2(alertsOpen, 17)
                composer.j0(openAlertsSlot)
            }
            val alertsRowModifier = rk3.d(alertsRowBase, false, null, openAlertsSlot as ym0, 15)
            val alertsRowPolicy = qh2.a(rowArrangement, centerVertically, composer, 48)
            val alertsRowKey = java.lang.Long.hashCode(fv3.c(composer))
            val alertsRowLocals = composer.z()
            val alertsRowMaterialized = jv3.d(composer, alertsRowModifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            ww3.c(setMeasurePolicy, composer, alertsRowPolicy)
            ww3.c(setLocals, composer, alertsRowLocals)
            eh0.t(alertsRowKey, composer, setCompositeKey, composer)
            ww3.c(setModifier, composer, alertsRowMaterialized)
            val alertsTextModifier = sh2.a()
            val alertsTextPolicy = iw.a(columnArrangement, start, composer, 0)
            val alertsTextKey = java.lang.Long.hashCode(fv3.c(composer))
            val alertsTextLocals = composer.z()
            val alertsTextMaterialized = jv3.d(composer, alertsTextModifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            ww3.c(setMeasurePolicy, composer, alertsTextPolicy)
            ww3.c(setLocals, composer, alertsTextLocals)
            eh0.t(alertsTextKey, composer, setCompositeKey, composer)
            ww3.c(setModifier, composer, alertsTextMaterialized)
            v23.b("Alerts", null, 0L, 0L, titleWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078)
            val maxDistance = alertSettings.maxDistance
            // maxDistance and quietMinutes appear only when they are above zero. For example, 0, 0
            // and helpReplies true give just "Help replies". With all three off, the join is empty
            // and is shown as "Off".
            val distanceText: String? = if (maxDistance > 0) "farther than ".plus(distanceFormat.formatDistance(maxDistance)) else null
            val quietMinutes = alertSettings.quietMinutes
            val parts = listOf(distanceText, if (quietMinutes > 0) ww1.j(quietMinutes, "quiet ", " min") else null,
                if (alertSettings.helpReplies) "Help replies" else null)
            val presentParts = ArrayList<Any?>()
            for (part in parts) {
                if (part != null) {
                    presentParts.add(part)
                }
            }
            val summary = pv.E(presentParts, " \u00b7 ", null, null, null, 62)
            v23.b(if (summary.isEmpty()) "Off" else summary, null, mutedColor, tv3.g(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                24960, 0, 262122)
            composer.s()
            var editAlertsSlot = composer.P()
            if (editAlertsSlot == empty) {
                editAlertsSlot = mi2(alertsOpen, 18)
                composer.j0(editAlertsSlot)
            }
            ut3.d(editAlertsSlot as ym0, null, false, null, null, null, pl3.b, composer, 805306374, 510)
            composer.s()
            if (alertsOpen.value as Boolean) {
                composer.a0(994113395)
                // The change handler df1 is rebuilt only when onAlertSettingsChange's bits
                // (0x1c00000) read 8388608, meaning it was reported changed. The handler also
                // captures alertsOpen.
                val changeHandlerChanged = if ((dirtyMore and 0x1c00000) == 8388608) 1 else 0
                var changeSlot = composer.P()
                if (changeHandlerChanged != 0 || changeSlot == empty) {
                    changeSlot = df1(onAlertSettingsChange, alertsOpen, 2)
                    composer.j0(changeSlot)
                }
                val onChange = changeSlot as jn0
                var dismissSlot = composer.P()
                if (dismissSlot == empty) {
                    dismissSlot = mi2(alertsOpen, 19)
                    composer.j0(dismissSlot)
                }
                TrackerSection(alertSettings, onChange, dismissSlot as ym0, composer, 384)
            } else {
                composer.a0(752844119)
            }
            composer.t()
            composer.t()
        }
        // One of three lines is shown. With no trackers, a hint appears. With trackers but no
        // listeners, heardByText gives its warning next to a pair button. Otherwise the "Heard by"
        // line appears.
        if (trackers.isEmpty()) {
            composer.a0(865045428)
            v23.b("Radios carried by people without the app show up here once handed out.", null, mutedColor, tv3.g(13),
                null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122)
            composer.t()
        } else if (listeners.isEmpty()) {
            composer.a0(865215091)
            val warningModifier = lv3.r(yj3.a(yq2.d(modifier), xu3.e(4294831338L), jh2.a(8.0F)), 12.0F, 0.0F, 0.0F, 0.0F, 14)
            val warningPolicy = qh2.a(rowArrangement, centerVertically, composer, 48)
            val warningKey = java.lang.Long.hashCode(fv3.c(composer))
            val warningLocals = composer.z()
            val warningMaterialized = jv3.d(composer, warningModifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            ww3.c(setMeasurePolicy, composer, warningPolicy)
            ww3.c(setLocals, composer, warningLocals)
            eh0.t(warningKey, composer, setCompositeKey, composer)
            ww3.c(setModifier, composer, warningMaterialized)
            val warningText = heardByText(listeners)
            val warningSize = tv3.g(13)
            val warningColor = xu3.e(4291176488L)
            v23.b(warningText, lv3.p(sh2.a(), 0.0F, 8.0F, 1), warningColor, warningSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                262120)
            ut3.d(onPairRadio, null, false, null, null, null, ev3.e(1106118129, se1(pairedRadioName, 3), composer), composer, 805306374, 510)
            composer.s()
            composer.t()
        } else {
            composer.a0(865660964)
            v23.b(heardByText(listeners), null, mutedColor, tv3.g(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                262122)
            composer.t()
        }
        composer.a0(-1218995458)
        // Rows are emitted in a loop without keys, so remembered slots such as each row's menuOpen
        // are matched by position in the list.
        for (tracker in trackers) {
            val trackerRowBase = yq2.d(modifier)
            val latitude = tracker.latitude
            val longitude = tracker.longitude
            val trackerLatitude = tracker.latitude
            val hasPosition = latitude != null
            // The click handler is rebuilt when onTrackerClick's bits (0xe000000) show a change or
            // when composer.g reports a different tracker than the one seen last time.
            val clickChanged = ((dirty and 0xe000000) == 67108864) or composer.g(tracker)
            var clickSlot = composer.P()
            if (clickChanged || clickSlot == empty) {
                clickSlot = y53(onTrackerClick, tracker, 0)
                composer.j0(clickSlot)
            }
            // hasPosition, passed here with the click handler, depends on latitude alone.
            val trackerRowModifier = rk3.d(trackerRowBase, hasPosition, null, clickSlot as ym0, 14)
            val rowAlignment = xu.q
            val trackerRowArrangement = uj3.a
            val trackerRowPolicy = qh2.a(trackerRowArrangement, rowAlignment, composer, 48)
            val trackerRowKey = java.lang.Long.hashCode(fv3.c(composer))
            val trackerRowLocals = composer.z()
            val trackerRowMaterialized = jv3.d(composer, trackerRowModifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            val rowSetMeasurePolicy = gq3.k
            ww3.c(rowSetMeasurePolicy, composer, trackerRowPolicy)
            val rowSetLocals = gq3.j
            ww3.c(rowSetLocals, composer, trackerRowLocals)
            val rowSetCompositeKey = gq3.l
            ww3.c(rowSetCompositeKey, composer, trackerRowKey)
            ww3.b(composer)
            val rowSetModifier = gq3.i
            ww3.c(rowSetModifier, composer, trackerRowMaterialized)
            // The dot colour goes through trackerColor, so a malformed colour string gives the
            // fallback colour instead of an exception.
            val dotModifier = yj3.a(yq2.i(modifier, 36.0F), trackerColor(tracker.color), jh2.a)
            val dotPolicy = dm.c(xu.k, false)
            val dotKey = java.lang.Long.hashCode(fv3.c(composer))
            val dotLocals = composer.z()
            val dotMaterialized = jv3.d(composer, dotModifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            ww3.c(rowSetMeasurePolicy, composer, dotPolicy)
            ww3.c(rowSetLocals, composer, dotLocals)
            eh0.t(dotKey, composer, rowSetCompositeKey, composer)
            ww3.c(rowSetModifier, composer, dotMaterialized)
            // The initial is the name's first character, upper-cased with Locale.ROOT. An empty
            // name gives "".
            val initial = tracker.name.take(1).uppercase(Locale.ROOT)
            v23.b(initial, null, wv.e, 0L, FontWeight.Bold, null, 0L, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
            composer.s()
            zt3.c(composer, yq2.m(modifier, 12.0F))
            val infoModifier = sh2.a()
            val infoPolicy = iw.a(uj3.b, start, composer, 0)
            val infoKey = java.lang.Long.hashCode(fv3.c(composer))
            val infoLocals = composer.z()
            val infoMaterialized = jv3.d(composer, infoModifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            ww3.c(rowSetMeasurePolicy, composer, infoPolicy)
            ww3.c(rowSetLocals, composer, infoLocals)
            eh0.t(infoKey, composer, rowSetCompositeKey, composer)
            ww3.c(rowSetModifier, composer, infoMaterialized)
            val name = tracker.name
            val nameWeight = FontWeight.SemiBold
            v23.b(name, null, 0L, 0L, nameWeight, null, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078)
            // Distance and direction only when both this phone and the tracker have a position.
            val distanceText = if (trackerLatitude != null && longitude != null && myLatitude != null && myLongitude != null)
                // The distance part ends with " · ", so it joins directly to the heard text. With
                // any of the four coordinates missing it is "", and the line starts with the heard
                // text.
                ww1.m(distanceFormat.formatDistance(wt3.c(myLatitude.toDouble(), myLongitude.toDouble(), trackerLatitude.toDouble(), longitude.toDouble())), " ",
                    wt3.b(wt3.a(myLatitude.toDouble(), myLongitude.toDouble(), trackerLatitude.toDouble(), longitude.toDouble())), " \u00b7 ")
            else ""
            val heardText = lastHeardText(tracker, now)
            val palette = TrackerPalette.colors
            // For example, a tracker without a spot and without a phone position reads "no
            // position yet · radio " followed by the radio id as formatted by
            // TrackerPalette.formatRadioId.
            val detailText = ww1.m(distanceText, heardText, " \u00b7 radio ", TrackerPalette.formatRadioId(tracker.radioId))
            val detailSize = tv3.g(13)
            val detailColor = wv.c
            v23.b(detailText, null, detailColor, detailSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122)
            // The old-key banner's action is y53 with variant 1. It is rebuilt whenever composer.g
            // reports a different tracker.
            if (tracker.onOldKey) {
                composer.a0(579792663)
                val oldKeyPolicy = qh2.a(trackerRowArrangement, rowAlignment, composer, 48)
                val oldKeyKey = java.lang.Long.hashCode(fv3.c(composer))
                val oldKeyLocals = composer.z()
                val oldKeyMaterialized = jv3.d(composer, modifier)
                composer.d0()
                if (composer.D()) composer.l(nodeFactory) else composer.m0()
                ww3.c(rowSetMeasurePolicy, composer, oldKeyPolicy)
                ww3.c(rowSetLocals, composer, oldKeyLocals)
                eh0.t(oldKeyKey, composer, rowSetCompositeKey, composer)
                ww3.c(rowSetModifier, composer, oldKeyMaterialized)
                val oldKeySize = tv3.g(13)
                val oldKeyColor = xu3.e(4291176488L)
                v23.b("On the old radio key: hold it near your phone", sh2.a(), oldKeyColor, oldKeySize, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 24966, 0, 262120)
                val trackerChanged = composer.g(tracker)
                var oldKeySlot = composer.P()
                if (trackerChanged || oldKeySlot == empty) {
                    oldKeySlot = y53(onTrackerAction, tracker, 1)
                    composer.j0(oldKeySlot)
                }
                ut3.d(oldKeySlot as ym0, null, false, null, null, null, pl3.c, composer, 805306368, 510)
                composer.s()
                composer.t()
            } else {
                composer.a0(580151116)
                composer.t()
            }
            val battery = tracker.battery
            if (battery == null) {
                composer.a0(580196964)
                composer.t()
            } else {
                composer.a0(580196965)
                val level = battery.toInt()
                // For example, level 15 gives batteryText(15) plus " · low", drawn in the warning
                // colour with SemiBold weight. Level 120 gives the plugged-in text with no low
                // tag. A negative level is never tagged low.
                val batteryLine = batteryText(level).plus(if (level >= 0 && level < 20) " \u00b7 low" else "")
                val batterySize = tv3.g(13)
                v23.b(batteryLine, null, if (level >= 0 && level < 20) xu3.e(4291176488L) else detailColor, batterySize,
                    if (level >= 0 && level < 20) nameWeight else FontWeight.Normal, null, 0L, 0L, 0, false, 0, 0, null, composer, 24576,
                    0, 262058)
                composer.t()
            }
            composer.s()
            val menuPolicy = dm.c(xu.g, false)
            val menuKey = java.lang.Long.hashCode(fv3.c(composer))
            val menuLocals = composer.z()
            val menuMaterialized = jv3.d(composer, modifier)
            composer.d0()
            if (composer.D()) composer.l(nodeFactory) else composer.m0()
            ww3.c(rowSetMeasurePolicy, composer, menuPolicy)
            ww3.c(rowSetLocals, composer, menuLocals)
            eh0.t(menuKey, composer, rowSetCompositeKey, composer)
            ww3.c(rowSetModifier, composer, menuMaterialized)
            // Each row has its own menuOpen holder. The open and close handlers are remembered
            // once because they capture only that holder.
            var menuOpenSlot = composer.P()
            if (menuOpenSlot == empty) {
                menuOpenSlot = wt3.f(false)
                composer.j0(menuOpenSlot)
            }
            val menuOpen = menuOpenSlot as bu1
            var openMenuSlot = composer.P()
            if (openMenuSlot == empty) {
                openMenuSlot = mi2(menuOpen, 12)
                composer.j0(openMenuSlot)
            }
            ut3.d(openMenuSlot as ym0, null, false, null, null, null, pl3.d, composer, 805306374, 510)
            val menuShown = menuOpen.value as Boolean
            var closeMenuSlot = composer.P()
            if (closeMenuSlot == empty) {
                closeMenuSlot = mi2(menuOpen, 13)
                composer.j0(closeMenuSlot)
            }
            // The menu content z53 receives onTrackerAction, onTrackerMenu, the row's menuOpen and
            // confirmTracker, and confirmTracker is what opens the forget dialog.
            e8.a(menuShown, closeMenuSlot as ym0, null, 0L, null, null, null, 0L, 0.0F,
                ev3.e(1175761034, z53(onTrackerAction, tracker, onTrackerMenu, menuOpen, confirmTracker), composer), composer, 48)
            composer.s()
            composer.s()
        }
        composer.t()
        var openAssignSlot = composer.P()
        if (openAssignSlot == empty) {
            openAssignSlot = mi2(assignOpen, 14)
            composer.j0(openAssignSlot)
        }
        ut3.c(openAssignSlot as ym0, yq2.d(modifier), false, null, null, null, null, pl3.h, composer, 805306422, 508)
        composer.s()
        if (assignOpen.value as Boolean) {
            composer.a0(1317030243)
            val registry = LocalPeerRegistry.current(composer)
            val trackerIds = ArrayList<Long>(qv.o(trackers, 10))
            for (item in trackers) {
                trackerIds.add(item.radioId)
            }
            // For example, with tracked radio ids {5} and peers for this phone, radio 5 and radio
            // 7, only the radio 7 peer becomes a candidate. Radio statuses with addresses for
            // radios 7 and 9 then leave only 9 as unlinked, and a status without an address is
            // always dropped.
            val trackerIdSet = pv.U(trackerIds)
            val peers = registry.peers.values
            // Peers other than this phone that don't carry a tracker yet.
            val candidates = ArrayList<Any?>()
            for (entry in peers) {
                val peer = entry as Peer
                if (peer.peerId != myPeerId && !trackerIdSet.contains(peer.radioId())) {
                    candidates.add(entry)
                }
            }
            // Candidates are ordered with the ay2(2) comparator before the dialog lists them, and
            // their ids feed the filter of radioStatuses below.
            val sortedCandidates = pv.N(candidates, ay2(2))
            val candidateIds = ArrayList<Long>(qv.o(sortedCandidates, 10))
            for (item in sortedCandidates) {
                candidateIds.add((item as Peer).radioId())
            }
            val candidateIdSet = pv.U(candidateIds)
            val unlinkedStatuses = ArrayList<Any?>()
            for (status in radioStatuses) {
                if (status.address != null && !candidateIdSet.contains(status.radioId)) {
                    unlinkedStatuses.add(status)
                }
            }
            var closeAssignSlot = composer.P()
            if (closeAssignSlot == empty) {
                closeAssignSlot = mi2(assignOpen, 15)
                composer.j0(closeAssignSlot)
            }
            val onDismiss = closeAssignSlot as ym0
            val title = ev3.e(-506306375, StateLambda(assignOpen, 26), composer)
            val content = ev3.e(1327055294, BluetoothScanContent(registry, sortedCandidates, enabled, unlinkedStatuses, assignOpen, newTracker, now), composer)
            zk3.a(onDismiss, title, null, null, pl3.j, content, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284)
            composer.t()
        } else {
            composer.a0(1320000694)
            composer.t()
        }
        // pending.f is the name and pending.g the peer. While pending is non-null, the new-tracker
        // form stays open.
        val pending = newTracker.value as q22?
        if (pending == null) {
            composer.a0(1320129684)
            composer.t()
        } else {
            composer.a0(1320129685)
            val pendingName = pending.f as String
            val pendingPeer = pending.g
            // Each form field is keyed on pendingName. A new pending name resets label to "",
            // colour to a free palette colour, sound to TrackerSound.DEFAULT and replies to
            // defaultReplies.
            val labelKeyChanged = composer.g(pendingName)
            var labelSlot = composer.P()
            if (labelKeyChanged || labelSlot == empty) {
                labelSlot = wt3.f("")
                composer.j0(labelSlot)
            }
            val label = labelSlot as bu1
            val colorKeyChanged = composer.g(pendingName)
            var colorSlot = composer.P()
            if (colorKeyChanged || colorSlot == empty) {
                // First palette colour no existing tracker uses, else the first one.
                var freeColor: String? = null
                // For example, with palette [A, B, C] and trackers using A and C, the inner loop
                // skips A and C and picks B. With no trackers, the first palette colour is taken
                // at once.
                colors@ for (entry in TrackerPalette.colors) {
                    val color = entry as String
                    if (trackers.isEmpty()) {
                        freeColor = color
                        break
                    }
                    for (item in trackers) {
                        if (item.color == color) {
                            continue@colors
                        }
                    }
                    freeColor = color
                    break
                }
                // pv.z of the palette is used only when every colour is already taken.
                colorSlot = wt3.f(freeColor ?: pv.z(TrackerPalette.colors) as String)
                composer.j0(colorSlot)
            }
            val color = colorSlot as bu1
            val soundKeyChanged = composer.g(pendingName)
            var soundSlot = composer.P()
            if (soundKeyChanged || soundSlot == empty) {
                soundSlot = wt3.f(TrackerSound.DEFAULT)
                composer.j0(soundSlot)
            }
            val sound = soundSlot as bu1
            val repliesKeyChanged = composer.g(pendingName)
            var repliesSlot = composer.P()
            if (repliesKeyChanged || repliesSlot == empty) {
                repliesSlot = wt3.f(defaultReplies)
                composer.j0(repliesSlot)
            }
            val replies = repliesSlot as bu1
            var dismissSlot = composer.P()
            if (dismissSlot == empty) {
                // The dismiss handler is remembered once. It captures only the saving, newTracker
                // and saveError holders.
                dismissSlot = eh1(saving, newTracker, saveError, 2)
                composer.j0(dismissSlot)
            }
            // The confirm lambda b63 gets every field holder plus scope, onSaveTracker, onAssign
            // and the peer. The second button captures saving, saveError and newTracker, the title
            // shows pendingName, and RadioGroupPanel draws the form body.
            zk3.a(dismissSlot as ym0,
                ev3.e(-44498823, b63(onSaveTracker, pendingPeer, onAssign, label, color, scope, sound, replies, saveError, saving, newTracker), composer), null,
                ev3.e(506745015, ContentLambda2(saving, saveError, newTracker as Any, 21), composer),
                ev3.e(1057988853, ComposeLambda2(pendingName, 7), composer),
                ev3.e(-813872876, RadioGroupPanel(label, pendingPeer, sound, replies, listeners, saving, color, saveError), composer), null, 0L, 0L, 0L,
                0L, null, composer, 1772598, 16276)
            composer.t()
        }
        // The forget confirmation is shown while confirmTracker holds a KeyData. Its confirm
        // lambda gets onForget, the target and confirmTracker.
        val forgetTarget = confirmTracker.value as KeyData?
        if (forgetTarget == null) {
            composer.a0(1323729838)
            composer.t()
        } else {
            composer.a0(1323729839)
            var closeForgetSlot = composer.P()
            if (closeForgetSlot == empty) {
                closeForgetSlot = mi2(confirmTracker, 16)
                composer.j0(closeForgetSlot)
            }
            zk3.a(closeForgetSlot as ym0, ev3.e(1967600517, ContentLambda2(onForget as ClickHandler, forgetTarget, confirmTracker), composer), null,
                ev3.e(938428679, StateLambda(confirmTracker, 27), composer), ev3.e(-90743159, ti1(forgetTarget, 4), composer),
                ev3.e(1542154570, ti1(forgetTarget, 5), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                16276)
            composer.t()
        }
    } else {
        composer.V()
    }
    // The restart lambda d63 re-invokes RadiosScreen with all 21 parameters and the original
    // changed bits.
    val restart = composer.u()
    if (restart != null) {
        restart.updateScope(d63(trackers, radioStatuses, myLatitude, myLongitude, now, enabled, onAssign, onForget, onTrackerClick, myPeerId, onSaveTracker, defaultReplies, pairedRadioName, onPairRadio, groupLabel, onEditGroupLabel, alertSettings, onAlertSettingsChange, onTrackerAction, onTrackerMenu, listeners, changed))
    }
}

/**
 * The state must hold a non-null Boolean, or the cast throws.
 */
fun isTrue(state: bu1): Boolean {
    return state.value as Boolean
}

// Suspends until the producer's channel is closed, then always runs the block.
suspend fun awaitClose(scope: ProducerScope<*>, block: ym0) {
    // The check compares identity, so only the producer's own Job passes. From any other
    // coroutine, f.n gets the message and the function returns without suspending or running
    // block.
    if (coroutineContext[Job] !== scope) {
        f.n("awaitClose() can only be invoked from the producer context")
        return
    }
    // invokeOnClose accepts only one handler per channel and throws IllegalStateException on a
    // second one. A producer can therefore use this once, provided nothing else registered a close
    // handler.
    try {
        // The coroutine stays suspended until the callback registered with scope.invokeOnClose resumes it, so
        // nothing after this runs early.
        suspendCancellableCoroutine<Unit> { continuation ->
            scope.invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        // The finally block runs block both after a normal close and when the waiting coroutine is
        // cancelled.
        block.a()
    }
}

// Maps a single-bit type flag (1, 2, 4, ... 512) to its bit position.
fun typeToIndex(type: Int): Int {
    // For example, 64 maps to 6 and 512 to 9.
    when (type) {
        1 -> return 0
        2 -> return 1
        4 -> return 2
        8 -> return 3
        16 -> return 4
        32 -> return 5
        64 -> return 6
        128 -> return 7
        256 -> return 8
        512 -> return 9
        else -> {
            // Any value that is not one of the ten listed bits, such as 0, 3 or 1024, goes to f.r
            // with this message, and 0 is returned.
            f.r(eh0.i(type, "type needs to be >= FIRST and <= LAST, type="))
            return 0
        }
    }
}

fun heardByText(listeners: List<Any?>): String {
    // RadiosScreen relies on this empty-list text for its warning row. Non-empty lists are joined
    // with ", " after each entry passes through z03(12).
    if (listeners.isEmpty()) {
        return "No one's radio is on: trackers' dots won't update. A radio has to be connected to a phone (or computer) in the group."
    }
    return "Heard by ".plus(pv.E(listeners, ", ", null, null, z03(12), 30))
}

// Parses a colour string; anything unparseable falls back to a fixed default colour.
fun trackerColor(color: String): Long {
    // Color.parseColor throws IllegalArgumentException for strings it cannot parse. Catching
    // Throwable turns any failure into the vf2 branch.
    val parsed: Any = try {
        val value = xu3.d(Color.parseColor(color))
        wv(value)
    } catch (e: Throwable) {
        vf2(e)
    }
    val fallbackValue = xu3.e(4293425214L)
    val fallback = wv(fallbackValue)
    // The result is the raw value field of whichever wv was chosen, either the parsed colour or
    // the fallback.
    return ((if (parsed is vf2) fallback else parsed) as wv).a
}

// Levels above 100 mean the radio is charging.
fun batteryText(level: Int): String {
    // For example, 101 gives the plugged-in text, while 100 and lower give the level followed by
    // "%".
    if (level > 100) {
        return "\ud83d\udd0c plugged in"
    }
    return ww1.j(level, "\ud83d\udd0b ", "%")
}

// "You" (when asked for) followed by everyone heard within the last 15 minutes.
fun recentListeners(includeSelf: Boolean, lastHeard: Map<*, *>, now: Long): ArrayList<*> {
    val self: String? = if (includeSelf) "You" else null
    // With includeSelf false, the list starts empty instead of a one-element list.
    val names = if (self != null) listOf(self) else emptyList<Any?>()
    val recent = LinkedHashMap<Any?, Any?>()
    for (entry in lastHeard.entries) {
        // The window is strict. For example, with now 1,000,000, an entry at 200,000 (800,000 ms
        // ago) is kept, while one at 100,000 (exactly 900,000 ms) is dropped. Each value must be a
        // Number, or the cast throws.
        if (now - (entry.value as Number).toLong() < 900000L) {
            recent.put(entry.key, entry.value)
        }
    }
    // The self entry and the recent keys are combined with pv.K. Keys are visited in lastHeard's
    // iteration order, which the LinkedHashMap keeps.
    return pv.K(names, pv.M(recent.keys))
}

fun lastHeardText(tracker: KeyData, now: Long): String {
    val lastSpotAt = tracker.lastSpotAt
    // Precondition: whenever isFindingGps(now) is true, heardAt must be non-null, or the !!
    // throws.
    if (tracker.isFindingGps(now)) {
        val heardAt = tracker.heardAt!!
        // Math.max clamps timestamps that lie after now to 0. For example, now 10,000 with heardAt
        // 13,000 formats a duration of 0.
        return ww1.m("heard ", DurationText.format(Math.max(0L, now - heardAt)), " \u00b7 finding GPS",
            if (lastSpotAt != null) ", last spot ".plus(DurationText.format(Math.max(0L, now - lastSpotAt))) else "")
    }
    if (lastSpotAt != null) {
        // Outside the finding-GPS case, the "heard" age is measured from lastSpotAt, not heardAt.
        return "heard ".plus(DurationText.format(Math.max(0L, now - lastSpotAt)))
    }
    return "no position yet"
}

// The tracker form's colour swatches, its sound picker and its replies picker (RadioGroupPanel):
// the tracker colour and the sound and replies sections.
fun colorFor(color: String): Long = trackerColor(color)

/**
 * Passes every argument, including the changed bits, straight to SoundSection.
 */
fun OptionPicker(option: TrackerSound, enabled: Boolean, onChange: Function1<Any?, Any?>, composer: io0, changed: Int) =
    SoundSection(option, enabled, onChange, composer, changed)

/**
 * Passes every argument, including the changed bits, straight to RepliesSection.
 */
fun ListPicker(list: List<Any?>, enabled: Boolean, onChange: Function1<Any?, Any?>, composer: io0, changed: Int) =
    RepliesSection(list, enabled, onChange, composer, changed)
