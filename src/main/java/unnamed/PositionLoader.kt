/*
 * Three-argument suspend lambda that takes a flow collector and the last PositionRecord, or null,
 * and emits a flow of positions into that collector. Each invoke builds a fresh loader holding the
 * collector and record and runs invokeSuspend. That step picks the start time and creates a flow
 * over the positions table from a PositionQuery. It then suspends in emitAll until the emission
 * finishes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

class PositionLoader(
    o: Continuation<Any?>?,
    private val repository: MapViewModel
) : SuspendLambda(3, o), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, record: Any?, continuation: Any?): Any? {
        val loader = PositionLoader(continuation as Continuation<Any?>?, repository)
        loader.flow = scope as FlowCollector<Any?>
        loader.lastRecord = record
        return loader.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = outcome.value // the raw result object, as the JVM passes it
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val self = this
        val collector = self.flow
        val last = self.lastRecord as PositionRecord?
        if (self.started) {
            if (!self.started) { Check.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
            ResultUtils.throwOnFailure(value)
        } else {
            ResultUtils.throwOnFailure(value)
            val dao = self.repository.database.positionDao()
            // Without a record, load the last six hours
            val since = if (last != null) last.startedAt else System.currentTimeMillis() - 21600000L
            val positions = DatabaseCalls.createFlow(dao.db, arrayOf("positions"), PositionQuery(since, 4))
            // The fields are cleared before emitAll so this continuation stops holding the
            // collector and record while it waits; the local collector still reaches emitAll.
            self.flow = null
            self.lastRecord = null
            self.started = true
            var target = collector
            if (FlowUtils.emitAll(target!!, positions, self) == suspended) { return suspended }
        }
        return Unit
    }
    private var started = false
    private var flow: FlowCollector<Any?>? = null
    private var lastRecord: Any? = null
}
