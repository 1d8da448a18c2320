/*
 * Turns a source into a stream of values: it computes a value once, emits it, then waits on a
 * channel and recomputes after each signal, emitting only values that differ from the last one
 * emitted. The method is a hand-written coroutine state machine: state 0 builds the manager,
 * observer and channel, and states 1 to 3 pick the work up again after a suspended emit or
 * receive. The fields carry every local across suspensions. The loop never ends normally, so a
 * thrown exception, cancellation included, is the only way out, and the catch block unregisters
 * and disposes the observer on that path.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

class DisposingCollectLambda(
    @JvmField val source: ValueProducer,
    o: Continuation
) : SuspendLambda(2, o), Function22 {

    /**
     * Casts the arguments to a collector and a continuation, then runs a fresh copy made by
     * create, so the per-collection fields live in the copy and not in this instance.
     */
    override fun invoke(o: Any?, ui: Any?): Any? {
        val collector = o as FlowCollector
        (create(ui as Continuation, collector) as DisposingCollectLambda).invokeSuspend(UnitValue.INSTANCE)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    /**
     * Copies only the source and stores the collector in the new instance; state starts at 0.
     */
    override fun create(o: Continuation, n: Any?): Continuation {
        val ds = DisposingCollectLambda(source, o)
        ds.collector = n
        return ds
    }

    // Coroutine state and the resources kept across suspensions
    @JvmField
    var state: Byte = 0

    @JvmField
    var collector: Any? = null

    @JvmField
    var manager: BaseMeasurer? = null

    @JvmField
    var flow: ResultContinuation2? = null

    @JvmField
    var lastValue: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        // State 0 is the first run, 1 follows the first emit, 2 follows a receive, and 3 follows
        // an emit of a changed value.
        val m = state.toInt()
        val sourceFlow = source
        val suspendRegister = CoroutineSingletons.COROUTINE_SUSPENDED
        val collector: FlowCollector
        val manager: BaseMeasurer
        val currentFlow: ResultContinuation2

        if (m == 0) {
            ResultChecks.throwOnFailure(o)
            collector = this.collector as FlowCollector
            // Each collection gets its own manager with a ChangeObserver attached, and the catch
            // block later tears that observer down.
            manager = BaseMeasurer(17.toByte(), false)
            manager.observer = ChangeObserver()
            // The same channel goes to every compute call and is also what receive waits on.
            currentFlow = ArraysKt.createChannel(1, 6, null)
        } else if (m == 1 || m == 2 || m == 3) {
            // On resume the locals come back from the fields saved before the suspension, and the
            // !! relies on those saves having happened.
            currentFlow = this.flow!!
            manager = this.manager!!
            collector = this.collector as FlowCollector
        } else {
            Check.failState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        var lastValue: Any?
        try {
            if (m == 0) {
                // The first value is computed and emitted before anything is awaited, so the
                // collector gets a value straight away.
                lastValue = manager.compute(currentFlow, sourceFlow)
                // The locals are saved before emit, because if it suspends, the resume re-enters
                // this method with only the fields to go on.
                this.collector = collector
                this.manager = manager
                this.flow = currentFlow
                this.lastValue = lastValue
                this.state = 1
                if (collector.emit(lastValue, this) === suspendRegister) {
                    return suspendRegister
                }
            } else {
                // After state 3 this field already holds the value emitted there, so that value
                // becomes the new baseline.
                lastValue = this.lastValue
                ResultChecks.throwOnFailure(o)
            }

            // State 2 resumes right after a change signal was received
            if (m != 2) {
                // States 0, 1 and 3 reach this point and go on to wait for the next signal; state
                // 2 has already received one.
                this.collector = collector
                this.manager = manager
                this.flow = currentFlow
                this.lastValue = lastValue
                this.state = 2
                // The received element is discarded, since only the arrival of a signal matters.
                if (currentFlow.receive(this) === suspendRegister) {
                    return suspendRegister
                }
            }

            // Recompute after every signal and emit only values that changed
            while (true) {
                // For example, with a last value of 5, a result of 5 emits nothing and waits
                // again, while a result of 7 emits 7 and makes 7 the baseline.
                val newValue = manager.compute(currentFlow, sourceFlow)
                if (!Objects2.areEqual(newValue, lastValue)) {
                    this.collector = collector
                    this.manager = manager
                    this.flow = currentFlow
                    this.lastValue = newValue
                    this.state = 3
                    if (collector.emit(newValue, this) === suspendRegister) {
                        return suspendRegister
                    }
                    // This runs only when emit did not suspend; on the suspended path the baseline
                    // comes back at the restore step.
                    lastValue = newValue
                }
                this.collector = collector
                this.manager = manager
                this.flow = currentFlow
                this.lastValue = lastValue
                this.state = 2
                if (currentFlow.receive(this) === suspendRegister) {
                    return suspendRegister
                }
            }
        } catch (e: Throwable) {
            // Unregister and dispose the observer before rethrowing
            val observer = manager.observer as ObserverHandle?
            observer?.unregister(currentFlow)
            // The observer is read again after unregistering, and a missing observer counts as a
            // disposed manager.
            val current = manager.observer as ObserverHandle?
            if (current == null) {
                DisposeChecks.throwIllegalState("Called dispose on a manager that has been disposed of")
            }
            current!!.dispose()
            // Clearing the field means any later dispose attempt hits the disposed check.
            manager.observer = null
            // The original exception, cancellation included, is rethrown unchanged once cleanup
            // has run.
            throw e
        }
    }
}
