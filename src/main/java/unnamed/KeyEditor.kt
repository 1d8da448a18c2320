package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The key save sheet's names: the view model sets up and changes tracker radios (KeyEditor), a
// radio is reached through a nearby one found by the scan (KeyRequest), and a radio's sound
// settings go with its key (KeySettings).
typealias KeyEditor = MapViewModel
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
 * setUpRadio for KeySaveTask: commissions the radio at address for the member named name with
 * key keyId, with its sound and replies, showing progress lines; the result as saveKey's.
 */
fun MapViewModel.submitKey(
    address: String,
    name: String,
    keyId: String,
    settings: KeySettings,
    replies: List<*>,
    progress: StateUpdater,
    continuation: Continuation<Any?>,
): Any? = suspend {
    setUpRadio(address, name, keyId, settings, replies.map { it.toString() }, progress)
}.startCoroutineUninterceptedOrReturn(continuation)
