package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The key save task's names: a radio is set up through the radio screen's hand-out action
// (KeyEditor, handOutNewRadio), a radio nearby found by the scan is reached by its address
// (KeyRequest), and a radio's sound settings go with its key (KeySettings).
typealias KeyEditor = Repository
typealias KeyRequest = NearbyRadio
typealias KeySettings = TrackerSound

/** The nearby radio's Bluetooth address, which the setup calls go to. */
val NearbyRadio.id: String get() = address

/**
 * changeRadioSound for KeySaveTask, which resumes itself: puts the group key, name, sound and
 * replies on tracker nodeNum through the radio at address, showing progress lines; the result
 * (or COROUTINE_SUSPENDED) as a suspend call returns it.
 */
fun MapViewModel.saveKey(
    address: String,
    nodeNum: Int,
    name: String,
    settings: KeySettings,
    replies: List<*>,
    progress: MapStyleAction,
    continuation: Continuation<Any?>,
): Any? = suspend {
    // Node numbers are unsigned 32-bit, as the tracker ids that key the saved sounds.
    changeRadioSound(address, nodeNum.toLong() and 0xffffffffL, name, settings, replies.map { it.toString() }) {
        progress.invoke(it)
    }
}.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The hand-out action (handOutNewRadio: MapViewModel.setUpRadio) for KeySaveTask: sets up the radio
 * at address for the member named name, with its colour, sound and replies, showing progress lines;
 * the result (or COROUTINE_SUSPENDED) as a suspend call returns it.
 */
fun Repository.submitKey(
    address: String,
    name: String,
    color: String,
    settings: KeySettings,
    replies: List<*>,
    progress: StateUpdater,
    continuation: Continuation<Any?>,
): Any? = invoke(address, name, color, settings, replies.map { it.toString() }, progress, continuation)
