/*
 * Collects one of the owner's radio flows into state updates: id 0 collects incoming messages and
 * any other id collects acks, each through a StateUpdateTask sharing both MutableStates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class FlowCollectCoroutine(val owner: MapViewModel, val first: MutableState<Any?>, val second: MutableState<Any?>, val id: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (id == 0.toByte()) {
            Flows.collectEach(owner.radio.incomingMessages, StateUpdateTask(owner, first, second, null, 0.toByte()))
        } else {
            Flows.collectEach(owner.radio.acks, StateUpdateTask(owner, first, second, null, 1.toByte()))
            error("SharedFlow never completes, this call should never return.")
        }
    }
}
