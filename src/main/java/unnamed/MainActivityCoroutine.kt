/*
 * Suspend lambda for MainActivity with two modes sharing one body. Mode 1 passes the activity's
 * lifecycle, the STARTED state and a fresh mode 0 instance to NodeCardUtils.repeatOnLifecycle.
 * Mode 0 merges the group store's settings flow with the group session's connection state and
 * collects the merged flow into an ActivityAction. create keeps the activity and mode for each new
 * continuation, and invokeSuspend returns COROUTINE_SUSPENDED while the collection or the
 * lifecycle wait is pending.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import com.cyletor.MainActivity
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MainActivityCoroutine(
    private val activity: MainActivity,
    cont: Continuation<Any?>?,
    private val mode: Byte
) : SuspendLambdaBase(2, cont), Transformer, SuspendFn2 {
    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return MainActivityCoroutine(activity, continuation, mode)
    }
    // Transformer callers reach this lambda through transform; it runs as invoke does.
    override suspend fun transform(input: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(input, it) }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as MainActivityCoroutine).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = outcome.value // the raw result object, as the JVM passes it
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val self = this
        when (mode.toInt()) {
            0 -> {
                if (self.started) {
                    if (!self.started) { Check.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    ResultUtils.throwOnFailure(value)
                }
                else {
                    ResultUtils.throwOnFailure(value)
                    val settingsFlow = activity.app().controller.groupStore.settings
                    val statusFlow = activity.app().controller.groupSession.connectionState as StateFlow<*>
                    val transform = KeyScope(3, null, 0)
                    val flow = FlowFactory.of(MergedFlow(settingsFlow, statusFlow, transform, 15))
                    val action = ActivityAction(activity, 2)
                    self.started = true
                    // When collect suspends, the next entry takes the started branch. Nothing
                    // follows the collection, so that branch only rethrows a failure and finishes
                    // with Unit.
                    if (FlowFactory.collect(flow, action, self) == suspended) { return suspended }
                }
                return Unit
            }
            else -> {
                if (self.started) {
                    if (!self.started) { Check.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                    ResultUtils.throwOnFailure(value)
                }
                else {
                    ResultUtils.throwOnFailure(value)
                    // A new instance with no continuation serves as the block. Each run of it goes
                    // through invoke, which creates a copy, so one run never reuses another run's
                    // state.
                    val block = MainActivityCoroutine(activity, null, 0)
                    self.started = true
                    if (NodeCardUtils.repeatOnLifecycle(activity.lifecycle, LifecycleState.STARTED, block, self) == suspended) { return suspended }
                }
                return Unit
            }
        }
    }
    /**
     * Set by the first entry once it has made its call, so a resumption only checks the delivered
     * result.
     */
    private var started = false
}
