/*
 * Serves as several flow collectors in one class: kind chooses the behaviour, and first, second
 * and third hold that behaviour's state. Kinds 0 to 5 restart a job, set a boolean state, drop
 * repeated keys, track open interactions, drop a leading run of values and emit a resolved result;
 * other kinds go to ContextRunner.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction as UiEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class MultiStepCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds the fallback kind 6: first holds the context, second its state from
     * ThreadContexts.stateOf, and third an EmitBlock wrapping downstream.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        ThreadContexts.stateOf(context),
        EmitBlock(downstream, null, 18),
        6,
    )

    /**
     * Builds kind 2, with the last-key reference first and downstream third.
     */
    constructor(source: DistinctSource, last: ValueRef, downstream: FlowCollector<Any?>) : this(
        last,
        source,
        downstream,
        2,
    )

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val ref = first as ValueRef
                // Cancel the previous run and wait for it before starting the next one.
                val previous = ref.value as Job?
                if (previous != null) {
                    previous.cancel(RestartException())
                    previous.join()
                }
                val scope = second as CoroutineScope
                // The new job is stored in the ref so the next value can cancel and join it, which
                // keeps a run from overlapping the one before it.
                ref.value = scope.launch(
                    block = LaunchedBlock(third as (Any?, Any?) -> Any?, value, scope, null, 1)
                )
            }

            1 -> {
                val pair = second as InputPair
                (first as MutableStateHolder<Boolean>).value =
                    if (value as Boolean) {
                        ((third as StateHolder<*>).value as (Any?, Any?) -> Any?)(
                            pair.first(),
                            pair.second.value
                        ) as Boolean
                    } else {
                        // A false input clears the state without calling the held function.
                        false
                    }
            }

            2 -> {
                val last = first as ValueRef
                val key = (second as DistinctSource).keySelector(value)
                val previous = last.value
                // Only pass the value on when its key differs from the last one.
                if (previous === Symbols.UNSET || previous != key) {
                    last.value = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            3 -> {
                val events = first as ArrayList<Any?>
                // Each end event removes its matching start event, so the list holds only
                // interactions still in progress.
                when (value) {
                    is EnterEvent -> events.add(value)
                    is ExitEvent -> events.remove(value.start)
                    is GainEvent -> events.add(value)
                    is LossEvent -> events.remove(value.start)
                    is DownEvent -> events.add(value)
                    is UpEvent -> events.remove(value.start)
                    is CancelEvent -> events.remove(value.start)
                }
                // The most recent open interaction, or null once all have ended, is sent to the
                // sink in a new coroutine.
                val latest = events.lastOrNull() as UiEvent?
                (second as CoroutineScope).launch(
                    block = SinkUpdate(third as EventSink, latest, null, 16)
                )
            }

            4 -> {
                val downstream = second as FlowCollector<Any?>
                val passing = first as FlagRef
                if (passing.flag) {
                    downstream.emit(value)
                    return
                }
                // Values are skipped until the predicate first returns false.
                if (!(third as suspend (Any?) -> Boolean)(value)) {
                    // The value that ends the skipping is itself emitted, and later values bypass
                    // the predicate.
                    passing.flag = true
                    downstream.emit(value)
                }
            }

            5 -> {
                val downstream = first as FlowCollector<Any?>
                val result = Resolver.resolve(third as (Any?) -> Any?, second as Config, true, false)
                downstream.emit(result)
            }

            else -> ContextRunner.run(first as CoroutineContext, value, second, third as EmitBlock)
        }
    }
}
