/*
 * Runs many unrelated coroutine bodies through one suspend lambda class, with a byte variant
 * chosen at construction deciding which body runs. A caller builds a prototype with one of the
 * constructors, which puts the captured values into primary, secondary and tertiary. invoke casts
 * the incoming argument for that variant, asks create for a fresh copy bound to the given
 * completion and argument, and starts that copy through invokeSuspend. Each body runs up to its
 * one suspending call and sets started first, so a later resume skips straight to the tail and
 * reads any saved values back from the three fields. The bodies cover channel emits, flow
 * collection, drag and scroll callbacks, bring-into-view queueing, a request timeout, an imagery
 * download loop, waypoint database writes, animations and pointer handling.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class) // ChannelFlow
package unnamed

import kotlinx.coroutines.channels.ProducerCoroutine as ProducerJob
import androidx.compose.foundation.gestures.ContentInViewNode.Request as ViewRequest
import androidx.compose.ui.geometry.Rect as RectBounds
import unnamed.StringOps as TextOps
import kotlinx.coroutines.CompletableJob as CompletionHandle
import unnamed.ChannelFlow as ChannelFlowSpec
import android.content.Context
import androidx.compose.ui.layout.LayoutCoordinates as ChildLayout
import androidx.compose.foundation.gestures.ScrollScope as ScrollScopeRef
import androidx.compose.foundation.gestures.ScrollingLogic as ScrollLogic
import androidx.compose.foundation.gestures.NestedScrollScope as NestedScope
import androidx.compose.ui.platform.WindowInfo as StateSource
import androidx.compose.ui.platform.PlatformTextInputMethodRequest as InputMethodRequest
import kotlin.coroutines.Continuation
import android.util.Log
import android.widget.Toast
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

/**
 * Suspend lambda that runs one of several coroutine bodies, chosen by [variant].
 * [started] records whether the body has already suspended once.
 */
class CoroutineTask : SuspendLambdaBase, SuspendFn2 {
    /**
     * Stays false until the body has made its suspending call. When the body is resumed, a true
     * value sends it to the code after that call, so the setup work is not repeated.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Picks the argument cast in invoke, the copy built in create and the body run in
     * invokeSuspend. Values 0 to 24 each have their own branch. Any other value falls to the
     * pointer branch, and create stamps that copy with 25.
     */
    @JvmField
    val variant: Byte

    /**
     * Second captured value. Variants 11 and 16 store the invoke argument here, and variants 13,
     * 15, 17 and 19 reuse it or primary to keep state across a suspension.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third captured value. Every constructor sets it and it is never reassigned, so each body can
     * read it on the first run and again after resuming.
     */
    @JvmField
    val tertiary: Any?

    @JvmField
    var primary: Any? = null

    /**
     * Dedicated constructor for variant 11. The channel goes to primary and the updater to
     * tertiary; secondary stays null until create stores the collecting scope there.
     */
    constructor(channel: EventChannel?, updater: StateUpdater?, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 11
        primary = channel
        tertiary = updater
    }

    /**
     * Dedicated constructor for variant 8. Its parameter order differs from the generic ones, with
     * completion before the mapper. primary receives the flow emitter later, in create.
     */
    constructor(source: SharedEventFlow?, completion: Continuation<Any?>?, mapper: ValueMapper?) : super(2, completion) {
        variant = 8
        secondary = source
        tertiary = mapper
    }

    /**
     * Single-capture form. Only tertiary is set, so variants 13 and 16 built through it start with
     * primary and secondary null.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        variant = kind
        tertiary = value
    }

    /**
     * Two-capture form filling secondary and tertiary, which leaves primary free for the argument
     * that create stores.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        variant = kind
        secondary = first
        tertiary = second
    }

    /**
     * Three-capture form filling all fields, used by variants whose body takes nothing from the
     * invoke argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        variant = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Entry point used when the lambda is called with its receiver or argument. The cast is a
     * runtime type check: a wrongly typed argument fails before any body code runs, while null
     * passes through. Variants not listed in the when, such as 0, 1, 6 or 16, expect a coroutine
     * scope.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val value: Any? = when (variant.toInt()) {
            3 -> argument as GesturePoint?
            4 -> argument as PairValue?
            5 -> argument as ProducerScopeRef?
            8 -> argument as FlowEmitter?
            9, 22 -> argument as ScrollScopeRef?
            21 -> argument as NestedScope?
            else -> argument as CoroutineScopeRef?
        }
        // Starts a fresh copy rather than this instance, so the prototype keeps started false and
        // can be invoked again. The returned value is either the body's result or the suspension
        // marker.
        return (create(completion as Continuation<Any?>?, value) as CoroutineTask).invokeSuspend(Result.success(unit))
    }

    /**
     * Builds a copy with the same captures and the new completion. For variants whose body
     * consumes the argument, create also stores value in primary, or in secondary for 11 and 16.
     * Variants 0, 1, 6, 10, 12 to 15, 17 to 19, 24 and the default ignore value.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        // Read once into a local, which every branch below then uses.
        val tertiary = this.tertiary
        when (variant.toInt()) {
            0 -> return CoroutineTask(primary as EventChannel?, secondary as EventPayload?, tertiary as CompletionHandle?, completion, 0)
            1 -> return CoroutineTask(primary as SuspendFn2?, secondary, tertiary as CoroutineScopeRef?, completion, 1)
            2 -> {
                val task = CoroutineTask(secondary as ValueProducer?, tertiary as SuspendFn2?, completion, 2)
                task.primary = value
                return task
            }
            3 -> {
                val task = CoroutineTask(secondary as SuspendFn3?, tertiary as DragController?, completion, 3)
                task.primary = value
                return task
            }
            4 -> {
                val task = CoroutineTask(secondary as SuspendFn4?, tertiary as DragController?, completion, 4)
                task.primary = value
                return task
            }
            5 -> {
                val task = CoroutineTask(secondary as StateSource?, tertiary as MutableValue?, completion, 5)
                task.primary = value
                return task
            }
            6 -> return CoroutineTask(primary as ScrollableContainer?, secondary as ChildLayout?, tertiary as BoundsCallback?, completion, 6)
            7 -> {
                val task = CoroutineTask(secondary as FlowEmitter?, tertiary as ChannelFlowSpec?, completion, 7)
                task.primary = value
                return task
            }
            8 -> {
                // Variant 8 goes through its dedicated constructor, whose parameter order differs
                // from the generic two-capture form.
                val task = CoroutineTask(secondary as SharedEventFlow?, completion, tertiary as ValueMapper?)
                task.primary = value
                return task
            }
            9 -> {
                val task = CoroutineTask(secondary as DraggingState?, tertiary as SuspendFn2?, completion, 9)
                task.primary = value
                return task
            }
            10 -> return CoroutineTask(primary as DraggingState?, secondary as Priority?, tertiary as SuspendFn2?, completion, 10)
            11 -> {
                // The argument goes to secondary because primary already holds the channel.
                val task = CoroutineTask(primary as EventChannel?, tertiary as StateUpdater?, completion)
                task.secondary = value
                return task
            }
            12 -> return CoroutineTask(primary as EventChannel?, secondary as EventRecord?, tertiary as CompletionHandle?, completion, 12)
            // Only the channel is copied. During a run, primary and secondary are reused to hold
            // the channel and its cursor across suspensions.
            13 -> return CoroutineTask(tertiary as ChannelRef?, completion, 13)
            14 -> return CoroutineTask(primary as RequestTracker?, secondary as String?, tertiary as String?, completion, 14)
            // The loader and target go into secondary and tertiary. The body later copies the
            // target into primary before it suspends.
            15 -> return CoroutineTask(secondary as ResultLoader?, tertiary as MutableValue?, completion, 15)
            16 -> {
                // The invoke argument, a coroutine scope, goes into secondary, and the downloader
                // is the only capture.
                val task = CoroutineTask(tertiary as ImageryDownloader?, completion, 16)
                task.secondary = value
                return task
            }
            17 -> return CoroutineTask(secondary as Context?, tertiary as WaypointStore?, completion, 17)
            18 -> return CoroutineTask(primary as WaypointStore?, secondary as Set<*>?, tertiary as String?, completion, 18)
            19 -> return CoroutineTask(secondary as ValueHolder?, tertiary as ValueSupplier?, completion, 19)
            20 -> {
                val task = CoroutineTask(secondary as SessionRunner?, tertiary as InputMethodRequest?, completion, 20)
                task.primary = value
                return task
            }
            21 -> {
                val task = CoroutineTask(secondary as ScrollAction?, tertiary as ScrollLogic?, completion, 21)
                task.primary = value
                return task
            }
            22 -> {
                val task = CoroutineTask(secondary as ScrollLogic?, tertiary as SuspendFn2?, completion, 22)
                task.primary = value
                return task
            }
            23 -> {
                val task = CoroutineTask(secondary as TrackedState?, tertiary as AnimatedFloat?, completion, 23)
                task.primary = value
                return task
            }
            24 -> return CoroutineTask(primary as AnimatedFloat?, secondary as AnimationConfig?, tertiary as ValueProducer?, completion, 24)
            else -> return CoroutineTask(primary as PointerTask?, secondary as PointerEventRef?, tertiary as PointerInfo?, completion, 25)
        }
    }

    /**
     * Dispatches on variant. Most branches share a shape. On the first run the body checks the
     * incoming result, reads its captures, sets started, makes one suspending call and returns the
     * suspension marker if that call suspended. Otherwise, or when resumed with started true, it
     * rethrows any failure and runs the tail.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // May be a failure wrapper. throwOnFailure rethrows it, so a failed suspending call
        // surfaces as an exception from the branch.
        val result = outcome.value // the raw result object, as the JVM passes it
        when (variant.toInt()) {
            0 -> {
                // Emits the payload on the channel, then completes the optional job.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Reached on resume. A failed emit is rethrown here, so the job below is not
                    // completed in that case.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = primary as EventChannel
                    val payload = secondary as EventPayload?
                    this.started = true
                    // The payload may be null and is passed on as is.
                    if (channel.emit(payload, this) === suspended) {
                        return suspended
                    }
                }
                // Runs both when emit returned at once and after a successful resume. A null
                // handle skips completion.
                val handle = tertiary as CompletionHandle?
                if (handle != null) {
                    handle.complete()
                }
                return UnitValue.INSTANCE
            }
            1 -> {
                // Runs the callback with the captured argument, then cancels the scope held in
                // tertiary.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val callback = primary as SuspendFn2
                    val argument = secondary
                    this.started = true
                    if (callback.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                // The scope is cancelled only after the callback returns normally. If the callback
                // throws, or its resume carries a failure, this line is skipped.
                ScopeUtils.cancel(tertiary as CoroutineScopeRef?, CancelSignal())
                return UnitValue.INSTANCE
            }
            2 -> {
                // Collects a flow built from the producer, feeding each value to a ValueCollector.
                // The collector gets a fresh holder, the scope passed to invoke, the callback and
                // mode 0.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = primary as CoroutineScopeRef?
                    val holder = ValueHolder()
                    // The producer is wrapped into a flow here. The branch finishes only when this
                    // collection ends.
                    val flow = SnapshotFlows.fromSnapshot(secondary as ValueProducer?)
                    val collector = ValueCollector(holder, scope, tertiary as SuspendFn2?, 0)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            3 -> {
                // Calls the three-argument callback with the drag controller's scope and the
                // gesture point taken from invoke.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val point = primary as GesturePoint?
                    val callback = secondary as SuspendFn3
                    // tertiary must be a non-null DragController; a null value fails the cast
                    // here.
                    val dragScope = (tertiary as DragController).scope
                    this.started = true
                    if (callback.invoke(dragScope, point, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The invoke argument is a pair. Its first element must be a gesture point or
                    // null, and its second is handed to the callback untouched.
                    val pair = primary as PairValue
                    val point = pair.first as GesturePoint?
                    val extra = pair.second
                    val callback = secondary as SuspendFn4
                    val dragScope = (tertiary as DragController).scope
                    this.started = true
                    if (callback.invoke(dragScope, point, extra, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                // Read before the started check, so it is available on both paths.
                val source = secondary as StateSource?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = primary as ProducerScopeRef?
                    val flow = SnapshotFlows.fromSnapshot(StateReader(source, 1))
                    val collector = ValueCollector(producer, source, tertiary as MutableValue?, 1)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                // Queues a bring-into-view request, cancelling older requests that no longer overlap it.
                val unit = UnitValue.INSTANCE
                // Captured container, shared by the visibility check and the request queue below.
                val container = primary as ScrollableContainer
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = container.node
                    // The provider closes over the container, the child layout and the callback.
                    // It is invoked again below, so it can give different bounds over time.
                    val bounds = BoundsProvider(container, secondary as ChildLayout?, tertiary as BoundsCallback?)
                    this.started = true
                    // Null bounds, or bounds that are already fully visible, finish the call at
                    // once with Unit, and no request is queued.
                    val rect = bounds.invoke() as RectBounds?
                    var outcome: Any?
                    if (rect != null && !BringIntoViewHandler.isFullyVisible(node, rect, 0L, 0L, 3)) {
                        // The waiter resumes this task through its intercepted continuation, and
                        // initCancellability lets a cancellation reach the handler registered
                        // below.
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val request = ViewRequest(bounds, waiter)
                        val queue = node.requests
                        val items = queue.items
                        // The bounds are read a second time after the request is built. If they
                        // are null now, the waiter resumes at once and nothing is queued.
                        val current = bounds.invoke() as RectBounds?
                        if (current == null) {
                            waiter.resume(unit)
                        } else {
                            // On cancellation the request is taken out of the queue again, so a
                            // cancelled caller leaves no entry behind.
                            waiter.invokeOnCancellation(RemoveHandler(queue, request, 12))
                            // Scans the queue from the last entry back to the first. With 3
                            // entries, index runs 2, 1, 0. With an empty queue, first is greater
                            // than last, so the scan is skipped and the request goes to the head.
                            val range = RangeOps.until(0, items.size)
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    // Entries whose bounds are now null are passed over without
                                    // comparison.
                                    val existing = (items.content[index] as ViewRequest).boundsProvider.invoke() as RectBounds?
                                    if (existing != null) {
                                        // When the intersection equals the new bounds, those
                                        // bounds lie wholly inside the existing entry. For
                                        // example, new (10,10,20,20) inside existing (0,0,100,100)
                                        // intersects to (10,10,20,20), so the new request is
                                        // placed right after that entry.
                                        val overlap = current.intersect(existing)
                                        if (overlap == current) {
                                            items.add(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        if (overlap != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = items.size - 1
                                            if (last <= index) {
                                                while (true) {
                                                    (items.content[index] as ViewRequest).continuation.cancel(cause)
                                                    if (last == index) {
                                                        break
                                                    }
                                                    last++
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No entry contained the new bounds, so the request goes to the front
                            // of the queue.
                            if (!inserted) {
                                items.add(0, request)
                            }
                            // The animation is started only when the node is not already
                            // animating, so a running animation is not restarted.
                            if (!node.isAnimating) {
                                node.startAnimation(0L)
                            }
                        }
                        // getResult yields the suspension marker while the waiter has not been
                        // resumed. Any other value is turned into Unit below.
                        outcome = waiter.getResult()
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            7 -> {
                // Builds a producer from the ChannelFlow spec and forwards everything it sends to
                // the downstream emitter.
                val unit = UnitValue.INSTANCE
                val scope = primary as CoroutineScopeRef?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = secondary as FlowEmitter?
                    val spec = tertiary as ChannelFlowSpec
                    val context = spec.context
                    val capacity = spec.capacity
                    // A capacity of -3 is replaced by -2 before the channel is created; every
                    // other capacity is kept.
                    val adjustedCapacity = if (capacity == -3) -2 else capacity
                    val policy = spec.onBufferOverflow
                    val mode = StartMode.ATOMIC
                    val block = spec.collectToFun
                    val channel = ChannelFactory.create(adjustedCapacity, 4, policy)
                    // The producer's context merges the scope passed to invoke with the spec's own
                    // context.
                    val producerContext = ContextUtils.newCoroutineContext(scope, context)
                    val producer = ProducerJob(producerContext, channel)
                    // Starts the producer with itself as receiver, running the spec's collect
                    // block in ATOMIC mode.
                    producer.start(mode, producer, block)
                    // The scope reference is dropped from the field before suspending; the
                    // producer already holds what it needs.
                    primary = null
                    this.started = true
                    val emitted = FlowForwarding.emitAll(emitter, producer, true, this)
                    // Any non-suspended result from emitAll ends the branch with Unit.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            8 -> {
                // Forwards the shared flow to the emitter from invoke, through a
                // ForwardingCollector with the mapper and mode 2.
                val emitter = primary as FlowEmitter?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = UnitValue.INSTANCE
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = secondary as SharedEventFlow
                    val forwarder = ForwardingCollector(emitter, tertiary as ValueMapper?, 2)
                    // The emitter has already been handed to the forwarder, so the field is
                    // cleared before collecting.
                    primary = null
                    this.started = true
                    // The return value of collect is not examined. The first run reports
                    // suspension in every case, and only a later resume reaches the Unit result
                    // above.
                    source.collect(forwarder, this)
                    outcome = suspended
                }
                return outcome
            }
            9 -> {
                // Marks the state active while the callback runs.
                val active = (secondary as DraggingState).isActive
                // The flag object is read first, so the resume path can also clear it.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume still clears the flag before it is rethrown.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollScope = primary as ScrollScopeRef?
                    active.value = true
                    // Set just before the callback. Both a thrown exception and a normal return
                    // reset it, so the flag is true only while the callback is running.
                    try {
                        val callback = tertiary as SuspendFn2
                        this.started = true
                        if (callback.invoke(scrollScope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        active.value = false
                        throw e
                    }
                }
                // Reached after an immediate return or a successful resume; it ends the active
                // period.
                active.value = false
                return UnitValue.INSTANCE
            }
            10 -> {
                // Builds a variant 9 prototype with no completion and passes it to a MutateBlock,
                // together with the priority and the dragging state's mutex and scope, then runs
                // that block scoped to this task.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = primary as DraggingState
                    val mutex = state.mutex
                    val stateScope = state.scope
                    val priority = secondary as Priority?
                    val inner = CoroutineTask(state, tertiary as SuspendFn2?, null, 9)
                    this.started = true
                    if (ScopeUtils.runScoped(MutateBlock(priority, mutex, inner, stateScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            11 -> {
                // Collects the channel's flow into a ValueCollector that gets a fresh list, the
                // scope from invoke, the updater and mode 3.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = UnitValue.INSTANCE
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = secondary as CoroutineScopeRef?
                    val list = ArrayList<Any?>()
                    val flow = (primary as EventChannel).flow
                    val collector = ValueCollector(list, scope, tertiary as StateUpdater?, 3)
                    this.started = true
                    // As in variant 8, the collect result is not examined, and the first run
                    // reports suspension.
                    SharedEventStream.collect(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            12 -> {
                // Same shape as variant 0, but with an EventRecord. The job is completed only
                // after a successful emit.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = primary as EventChannel
                    val record = secondary as EventRecord?
                    this.started = true
                    if (channel.emit(record, this) === suspended) {
                        return suspended
                    }
                }
                val handle = tertiary as CompletionHandle?
                if (handle != null) {
                    handle.complete()
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                // Consumes the channel, advancing the global snapshot whenever it has pending changes.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                // Progress is tracked with step: 0 asks the cursor whether another element exists,
                // and 1 handles the Boolean answer.
                val channel: ReceiveChannelRef
                lateinit var cursor: ChannelCursor
                var hasNext: Any? = null
                var step = 0
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the cursor and channel are read back from secondary and primary,
                    // and the result is the Boolean from hasNext.
                    cursor = secondary as ChannelCursor
                    channel = primary as ReceiveChannelRef
                    try {
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                        step = 1
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = tertiary as ChannelRef
                    channel = source
                    try {
                        // A failure while creating the cursor is kept in failure, so the channel
                        // is still cancelled below.
                        cursor = ChannelCursor(source)
                        step = 0
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                var consumed = false
                if (failure == null) {
                    try {
                        while (true) {
                            if (step == 0) {
                                // Saved before suspending, because after a resume these fields are
                                // the only place the channel and cursor survive.
                                primary = channel
                                secondary = cursor
                                this.started = true
                                hasNext = cursor.hasNext(this)
                                if (hasNext === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            }
                            // A false answer means the channel is closed and drained.
                            if (!(hasNext as Boolean)) {
                                consumed = true
                                break
                            }
                            // Each received element is only a signal; its value is discarded. The
                            // pending-apply flag is cleared before the check below.
                            cursor.next() as Unit?
                            SnapshotFlags.pendingApply.set(false)
                            // The modified set of the global snapshot is read under the registry
                            // lock, and the global snapshot is advanced only when that set is
                            // non-null and non-empty.
                            val pending = synchronized(SnapshotRegistry.lock) {
                                val modified = SnapshotRegistry.globalSnapshot.modified
                                modified != null && modified.isNotEmpty()
                            }
                            if (pending) {
                                SnapshotRegistry.advanceGlobal()
                            }
                            step = 0
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Normal end: the channel is cancelled with no cause before returning Unit.
                if (consumed) {
                    channel.cancel(null)
                    return UnitValue.INSTANCE
                }
                // Any exit that is neither a suspension nor a normal end comes from a caught
                // exception, so failure is set here.
                val error = failure!!
                val cause = if (error is CancellationException) {
                    error
                } else {
                    // A non-cancellation error is wrapped. For example, an IOException thrown
                    // while handling an element cancels the channel with a CancellationException
                    // whose cause is that IOException, and the IOException itself is then
                    // rethrown.
                    CancellationException("Channel was consumed, consumer had failed").also { it.initCause(error) }
                }
                channel.cancel(cause)
                throw error
            }
            14 -> {
                // After one minute, marks a request that is still only sent as unanswered.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    // The delay is 60000 ms. Cancellation during the delay arrives as a failure on
                    // resume and is rethrown there.
                    if (Delays.delay(60000L, this) === suspended) {
                        return suspended
                    }
                }
                // requests is an atomic reference holding an immutable map from key to entry,
                // updated only by compare-and-set.
                val requests = (primary as RequestTracker).requests
                val key = secondary as String?
                val token = tertiary as String?
                while (true) {
                    // The loop retries whenever another writer replaced the map between this read
                    // and the compare-and-set below.
                    val current = requests.getValue()
                    @Suppress("UNCHECKED_CAST")
                    var map = current as Map<Any?, Any?>
                    val entry = map[key] as RequestEntry?
                    if (Equality.areEqual(entry?.token, token) && entry!!.status == DeliveryStatus.SENT) {
                        // Only an entry whose token matches and whose status is still SENT is
                        // rewritten. Any other entry, or a missing one, leaves the map as read.
                        val updated = RequestEntry.withStatus(entry, DeliveryStatus.NO_RESPONSE)
                        if (map.isEmpty()) {
                            map = Collections.singletonMap<Any?, Any?>(key, updated)
                        } else {
                            // A new map is built and the one just read is left unmodified, so the
                            // compare-and-set swaps in a distinct object.
                            val copy = LinkedHashMap<Any?, Any?>(map)
                            copy[key] = updated
                            map = copy
                        }
                    }
                    // The swap succeeds only if the reference still holds the map read above;
                    // otherwise the read and the check are repeated.
                    if (requests.compareAndSet(current, map)) {
                        return UnitValue.INSTANCE
                    }
                }
            }
            15 -> {
                // Runs the loader and publishes its result into the target.
                var target = tertiary as MutableValue
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                val loaded: Any?
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the target is read back from primary, where it was saved before
                    // suspending.
                    target = primary as MutableValue
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    StateVersion.current
                    // Cleared before loading starts, so the previous result is not kept while the
                    // new load runs.
                    target.value = null
                    val loader = secondary as ResultLoader
                    primary = target
                    this.started = true
                    loaded = loader.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null result is stored as null.
                val box = loaded as ResultBox?
                StateVersion.current
                target.value = box
                return UnitValue.INSTANCE
            }
            16 -> {
                // Downloads pending imagery one request at a time, dropping each finished one from the pending set.
                val unit = UnitValue.INSTANCE
                // Repeats rounds until no parsable pending id is left or a download does not
                // succeed.
                val downloader = tertiary as ImageryDownloader
                val scope = secondary as CoroutineScopeRef?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                var request: ImageryRequest? = null
                var failure: Throwable? = null
                var downloaded: Any? = null
                // step 0 picks and downloads the next request, 1 handles a failure, and 2 checks
                // the downloaded result.
                var step: Int
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the request being downloaded comes back from primary, and the
                    // download result or failure picks the step.
                    request = primary as ImageryRequest?
                    try {
                        ResultChecks.throwOnFailure(result)
                        downloaded = result
                        step = 2
                    } catch (e: Throwable) {
                        failure = e
                        step = 1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    step = 0
                }
                while (true) {
                    val outcome: Any? = when (step) {
                        0 -> {
                            // The pending ids are read fresh in each round, so ids removed by
                            // earlier rounds are not retried.
                            val iterator = downloader.pendingIds().iterator()
                            do {
                                if (!iterator.hasNext()) {
                                    request = null
                                    break
                                }
                                val id = iterator.next() as String?
                                ImageryRequest.parser
                                // Ids that do not parse give null and are skipped, and the search
                                // moves on to the next id.
                                request = RequestParsing.parse(id)
                            } while (request == null)
                            // No parsable id is left: the progress state is cleared and the loop
                            // ends.
                            if (request == null) {
                                downloader.progressState.value = null
                                return unit
                            }
                            try {
                                // The current size of the pending set is passed to the download
                                // together with the request.
                                val size = downloader.pendingIds().size
                                // The scope and request are saved in the fields, so the resume
                                // path can log and remove the right id.
                                this.secondary = scope
                                primary = request
                                this.started = true
                                downloaded = downloader.download(request, size, this)
                                if (downloaded === suspended) {
                                    return suspended
                                }
                                step = 2
                            } catch (e: Throwable) {
                                failure = e
                                step = 1
                            }
                            continue
                        }
                        // A failure is wrapped as a result value, so it goes through the same
                        // logging and stopping path as a false result.
                        1 -> ResultFailure(failure)
                        else -> {
                            try {
                                // A result that is not a Boolean fails this cast and is treated as
                                // a download failure.
                                downloaded as Boolean
                            } catch (e: Throwable) {
                                failure = e
                                step = 1
                                continue
                            }
                        }
                    }
                    val error = ResultBox.exceptionOrNull(outcome)
                    if (error != null) {
                        // The failure is logged with the request's id before the loop decides
                        // whether to continue.
                        Log.w("ImageryDownloader", "imagery " + request!!.requestId(), error)
                    }
                    var succeeded = outcome
                    if (succeeded is ResultFailure) {
                        // A failed download counts as unsuccessful.
                        succeeded = false
                    }
                    if (succeeded as Boolean) {
                        // Removes the finished id from the pending set saved under "pending", then
                        // refreshes the observed pending state. For example, pending {a, b} with a
                        // succeeding becomes {b}, and the loop continues with b.
                        downloader.prefs.edit().putStringSet("pending", SetOps.minus(downloader.pendingIds(), request!!.requestId())).apply()
                        val pendingState = downloader.pendingState
                        val pending = downloader.readPending()
                        pendingState.updateState(null, pending)
                        step = 0
                        continue
                    }
                    // A false or failed download ends the loop and leaves that id in the pending
                    // set.
                    return unit
                }
            }
            17 -> {
                // Clears the rally point through the store and shows the returned message as a
                // long toast.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                val message: Any?
                val context: Context
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the context is read back from primary, where it was saved before
                    // the suspending call.
                    context = primary as Context
                    ResultChecks.throwOnFailure(result)
                    message = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    context = secondary as Context
                    val store = tertiary as WaypointStore
                    primary = context
                    this.started = true
                    message = store.clearRallyPoint(this)
                    if (message === suspended) {
                        return suspended
                    }
                }
                // The message must be a CharSequence or null.
                Toast.makeText(context, message as CharSequence?, Toast.LENGTH_LONG).show()
                return UnitValue.INSTANCE
            }
            18 -> {
                // Moves the given waypoints into a folder; a blank name clears the folder.
                val unit = UnitValue.INSTANCE
                // Builds an UPDATE statement with one placeholder per waypoint id and runs it
                // through the database helper.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = (primary as WaypointStore).database.waypointDao()
                    // The id set is copied to a list, so the placeholder order and the bound
                    // values share one order.
                    val ids = CollectionUtils.toList(secondary as Set<*>?)
                    val folderInput = tertiary as String?
                    var folder: String? = null
                    // A null or blank folder name is stored as null. Other names are trimmed, so "
                    // Trips " becomes "Trips".
                    if (folderInput != null) {
                        val trimmed = TextOps.trim(folderInput).toString()
                        if (trimmed != null && !TextOps.isBlank(trimmed)) {
                            folder = trimmed
                        }
                    }
                    this.started = true
                    // For 3 ids, the statement becomes "UPDATE waypoints SET folder = ? WHERE id
                    // IN (?,?,?)". The first placeholder takes the folder and the rest take the
                    // ids.
                    val builder = StringBuilder("UPDATE waypoints SET folder = ? WHERE id IN (")
                    val size = ids.size
                    for (i in 0 until size) {
                        builder.append("?")
                        if (i < size - 1) {
                            builder.append(",")
                        }
                    }
                    val statement = builder.append(")").toString()
                    val db = dao.source
                    // The binder gets the statement, the folder and the id list. Any result other
                    // than the suspension marker ends the branch with Unit.
                    val written = DatabaseCalls.performSuspending(this, StatementBinder(statement, folder, ids, 28), db, false, true)
                    if ((if (written !== suspended) unit else written) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            19 -> {
                // Stores the value from the supplier into the holder.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                val supplied: Any?
                val holder: ValueHolder
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the holder is read back from primary, and the supplied value is
                    // the resume result.
                    holder = primary as ValueHolder
                    ResultChecks.throwOnFailure(result)
                    supplied = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    holder = secondary as ValueHolder
                    val supplier = tertiary as ValueSupplier
                    primary = holder
                    this.started = true
                    supplied = supplier.get(this)
                    if (supplied === suspended) {
                        return suspended
                    }
                }
                holder.value = supplied
                return UnitValue.INSTANCE
            }
            20 -> {
                // Runs the session with the scope from invoke and the input method request. The
                // first run reports suspension whatever run returned.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                var outcome: Any? = null
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        outcome = UnitValue.INSTANCE
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = primary as CoroutineScopeRef?
                    val runner = secondary as SessionRunner
                    val config = tertiary as InputMethodRequest?
                    this.started = true
                    runner.run(scope, config, this)
                    outcome = suspended
                }
                return outcome
            }
            21 -> {
                // Wraps the nested scroll scope and the scrolling logic in a ScrollDelegate, then
                // runs the action on it.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val nestedScope = primary as NestedScope?
                    val action = secondary as ScrollAction
                    val logic = tertiary as ScrollLogic?
                    val delegate = ScrollDelegate(nestedScope, logic, 12)
                    this.started = true
                    if (action.perform(delegate, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            22 -> {
                // Installs the scroll scope from invoke on the logic, then runs the callback with
                // the logic's nested scope.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scrollScope = primary as ScrollScopeRef?
                    val logic = secondary as ScrollLogic
                    // Assigned before the callback, so the scope is in place on the logic while
                    // the callback runs.
                    logic.scrollScope = scrollScope
                    val callback = tertiary as SuspendFn2
                    val nestedScope = logic.nestedScope
                    this.started = true
                    if (callback.invoke(nestedScope, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            23 -> {
                // Collects a flow built from a TrackedStateReader over the tracked state,
                // forwarding values through a ForwardingCollector that holds the animated float
                // and the scope (mode 9).
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = primary as CoroutineScopeRef?
                    val state = secondary as TrackedState?
                    val flow = SnapshotFlows.fromSnapshot(TrackedStateReader(state, 1))
                    val collector = ForwardingCollector(tertiary as AnimatedFloat?, scope, 9)
                    this.started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            24 -> {
                // Animates the value to 1.0 with the given spec, then calls the producer in
                // tertiary.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = primary as AnimatedFloat?
                    val spec = secondary as AnimationConfig?
                    this.started = true
                    // The callback below runs only after the animation returns normally. A failure
                    // or cancellation delivered on resume is rethrown first, so the callback is
                    // skipped.
                    if (AnimatedFloats.animateTo(animated, 1.0f, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                (tertiary as ValueProducer).invoke()
                return UnitValue.INSTANCE
            }
            else -> {
                // Starts a new PointerTask that copies the captured task's owner, target and
                // handler, uses this task as its completion, and carries the event and uptime.
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = primary as PointerTask
                    val event = secondary as PointerEventRef?
                    val uptime = (tertiary as PointerInfo).uptime
                    this.started = true
                    // Because this task is its completion, the new task's finish resumes this
                    // branch, which then returns Unit.
                    val next = PointerTask(task.owner, task.target, task.handler, this)
                    next.event = event
                    next.timestamp = uptime
                    // Driven directly through invokeSuspend with Unit. A suspension is passed
                    // upward, so this task waits for the new one.
                    if (next.invokeSuspend(unit) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
