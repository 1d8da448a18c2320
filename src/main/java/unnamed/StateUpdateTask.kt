/*
 * Adapts a suspending collector to a plain two-argument function called with the value and the
 * caller's continuation. Each value builds a fresh LocationLabelUpdater over the two banner states
 * and starts its run directly in that continuation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The collector of the map screen's banner flows (FlowCollectCoroutine): kind 0 gets each incoming
 * chat message, kind 1 each member who checked where this phone is; each is shown through
 * LocationLabelUpdater into the banner's states. Called as a suspend (value) -> Unit.
 */
class StateUpdateTask(
    private val owner: MapViewModel,
    private val label: MutableState<Any?>,
    private val target: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? {
        // A message of data lines only ("#trk:r,…" read receipts and the like), which the chat leaves out, is no banner.
        if (kind == 0.toByte() && isDataOnly((value as MessageEntity).text)) return Unit
        // A new updater per value, so nothing carries over between values except what the two
        // MutableStates hold; kind passes through unchanged.
        val updater = LocationLabelUpdater(
            owner,
            label as MutableState<Pair<String, String>?>,
            target as MutableState<Pair<Boolean, String?>?>,
            kind,
        )
        val block: suspend () -> Unit = { updater.run(value!!) }
        // startCoroutineUninterceptedOrReturn runs the block on the calling thread. It returns
        // COROUTINE_SUSPENDED if the block suspends, otherwise its result, which is the contract a
        // compiled suspend function must keep.
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
