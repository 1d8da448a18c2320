/*
 * Runs one of four suspend bodies on a FlowState owner, chosen by stateIndex: collecting its flow,
 * calling handshake, or collecting view events or rect updates. Only branch 0 returns a result
 * other than Unit.
 */
package unnamed

class OwnerCoroutine(private val owner: FlowState, private val stateIndex: Byte) {

    suspend fun invoke(scope: TaskScope): Any? {
        when (stateIndex.toInt()) {
            0 -> {
                return FlowUtils.collectWith(owner.flow, OwnerEventLambda(2, null, 0))
            }
            1 -> {
                owner.handshake()
            }
            2 -> {
                // never completes normally
                owner.view.flow.events.collect(ViewFlowCollector(owner, 0))
            }
            else -> {
                owner.view.onRectUpdate.events.collect(ViewFlowCollector(owner, 1))
            }
        }
        return Unit
    }
}
