/*
 * Gives app and Compose types the names and call shapes that coroutine bodies written against a
 * continuation expect. Each wrapper that takes an explicit continuation puts the real suspend call
 * in a block and starts it on the caller's thread. It returns the result at once, or returns the
 * suspend marker and later resumes the continuation with the result. Private foundation state is
 * read and written through reflection by field name. The collector factories choose their
 * behaviour by an integer kind, and the kind decides how their untyped arguments are cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE") // ContentInViewNode, its queue and ScrollingLogic are foundation internals
package unnamed

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.WindowInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The types and members CoroutineTask's bodies call, each pointed at what stands: the ping
// statuses of the group session, the imagery queue, the interaction source, and the foundation
// internals of bring-into-view and scrolling (read through reflection where they are private).

/** A mapping step of a flow operator: each value is passed on as the mapper returns it. */
typealias ValueMapper = (Any?) -> Any?

/** The interactions emitted into an interaction source. */
typealias EventPayload = Interaction
/**
 * The same type as EventPayload; values pass between the two names without any cast.
 */
typealias EventRecord = Interaction

/** The group session that tracks the pings it sent. */
typealias RequestTracker = GroupSession
/** One ping's status and how far it got. */
typealias RequestEntry = PingStatus
/**
 * The type that the status extension below returns.
 */
typealias DeliveryStatus = PingState

/** The current snapshot, read before a state write. */
typealias StateVersion = Snapshot

/** A region of imagery waiting in the download queue. */
typealias ImageryRequest = TileId

/** The pointer event handed to a handler, and the change whose uptime goes with it. */
typealias PointerEventRef = PointerEvent
/**
 * Its uptime extension supplies the timestamp that PointerTask stores beside the event.
 */
typealias PointerInfo = PointerInputChange

/** The ping statuses by member: a request still SENT a minute later becomes NO_RESPONSE. */
@Suppress("UNCHECKED_CAST")
val GroupSession.requests: MutableStateFlow<Any?>
    get() = pingStatusState as MutableStateFlow<Any?>

/** A state flow's value, read by its Java getter name. */
fun <T> MutableStateFlow<T>.getValue(): T = value

val PingStatus.token: String
    get() = requestId

val PingStatus.status: PingState
    get() = state

/** The interactions the source has emitted. */
val MutableInteractionSource.flow: Flow<Interaction>
    get() = interactions

/** MutableInteractionSource.emit as the lowered code calls it, the continuation last. */
fun MutableInteractionSource.emit(interaction: Interaction?, completion: Continuation<Any?>): Any? {
    // The inner emit takes one argument, so it reaches the source's own emit rather than this
    // two-argument extension. A null interaction throws at the !! inside the started block, and
    // the throw reaches the caller directly.
    val block: suspend () -> Any? = { emit(interaction!!) }
    // Runs the block on this thread without a dispatcher. If emit finishes at once, its result is
    // returned; otherwise the suspend marker is returned and completion is resumed later.
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** The pointer change's uptime in milliseconds. */
val PointerInputChange.uptime: Long
    get() = uptimeMillis

/** A supplier read at once: its value is the result, nothing suspends. */
fun ValueSupplier.get(completion: Continuation<Any?>): Any? = get()

/** A region's key ("c{x}_{y}"), the id it has in the pending set. */
fun TileId.requestId(): String = key()

/** Regions waiting in the saved queue. */
fun ImageryDownloader.pendingIds(): Set<String> = pendingKeys()

/** The regions fully saved, republished after each finished download. */
val ImageryDownloader.pendingState: MutableStateFlow<Set<TileId>>
    get() = cachedRegionsState

fun ImageryDownloader.readPending(): Set<TileId> = scanCachedRegions()

/** Downloads one region (its queue position as tag) as the lowered code calls it, the continuation last. */
fun ImageryDownloader.download(region: TileId?, tag: Int, completion: Continuation<Any?>): Any? {
    // Calls the downloader's own process, not this extension. A null region throws at the !! as
    // soon as the block starts.
    val block: suspend () -> Any? = { process(region!!, tag) }
    // A download that completes without suspending returns its result here; one that suspends
    // returns the marker.
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** Sets a state flow's value (the expected value is not checked). */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}

/** Clears the rally point as the lowered code calls it; the result is the status text to show. */
fun MapViewModel.clearRallyPoint(completion: Continuation<Any?>): Any? {
    // The inner call takes no argument, so it resolves to MapViewModel's own clearRallyPoint
    // instead of recursing into this extension.
    val block: suspend () -> Any? = { clearRallyPoint() }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** Parses pending ids into regions. */
object RequestParsing {
    /**
     * A null id gives null without calling the parser; otherwise the result is whatever
     * parseGridCell returns.
     */
    @JvmStatic fun parse(id: String?): TileId? = if (id == null) null else CreationKey.parseGridCell(id)
}

/** Collecting a shared flow, which never completes normally. */
object SharedEventStream {
    /**
     * The continuation goes straight to collect, and whatever collect returns for it is passed
     * back unchanged.
     */
    @JvmStatic fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? =
        flow.collect(collector, completion)
}

/** A snapshot-flow producer: kind 1 reads whether the window has focus, any other kind the state's value. */
class StateReader(private val source: Any?, private val kind: Byte) : () -> Any? {
    /**
     * Each call reads the source again. Inside a snapshot flow, that read is what lets the flow
     * see a later change.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        // A source of the wrong type for its kind fails here with ClassCastException, for example
        // kind 1 given a plain State.
        1 -> (source as WindowInfo).isWindowFocused
        else -> (source as State<*>).value
    }
}

/** A snapshot-flow producer that reads a tracked state's value. */
class TrackedStateReader(private val state: State<Any?>?, private val kind: Int) : () -> Any? {
    /**
     * A null state throws NullPointerException on the first read.
     */
    override fun invoke(): Any? = state!!.value
}

/**
 * The collectors CoroutineTask's snapshot and interaction bodies pass their flows to:
 * kind 0 runs the block on each value in the scope, cancelling the run of the value before (its job
 * kept in the holder); kind 1 writes each value into the state and sends it to the producer;
 * kind 3 keeps the press, drag, focus and hover interactions still active in the list and shows
 * whether any is active in the updater's state.
 */
fun ValueCollector(first: Any?, second: Any?, third: Any?, kind: Int): ValueCollector = object : ValueCollector {
    // Runs in the collecting coroutine, so each emit finishes before the next value is handled.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The holder keeps the last launched job between values. For example, with values
                // a then b, a's job is cancelled before b's is launched, so only the latest
                // value's block keeps going. cancel does not wait, so a's block may still be
                // finishing when b's starts.
                val holder = first as ValueHolder
                (holder.value as Job?)?.cancel()
                @Suppress("UNCHECKED_CAST")
                val block = third as suspend (Any?) -> Any?
                holder.value = (second as CoroutineScope).launch { block(value) }
            }
            // The state is written before send, so it already holds the value while send waits for
            // room in the producer's channel.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<Any?>).value = value
                @Suppress("UNCHECKED_CAST")
                (first as ProducerScope<Any?>).send(value)
            }
            else -> {
                // The list holds only start interactions, and each end interaction removes the
                // start it carries. For example, after Press p and then Release(p), the list goes
                // from [p] to [], and the state goes from true to false.
                @Suppress("UNCHECKED_CAST")
                val active = first as MutableList<Any?>
                // Interactions of any other type leave the list unchanged, but the state is still
                // written.
                when (value) {
                    is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus, is HoverInteraction.Enter -> active.add(value)
                    is PressInteraction.Release -> active.remove(value.press)
                    is PressInteraction.Cancel -> active.remove(value.press)
                    is DragInteraction.Stop -> active.remove(value.start)
                    is DragInteraction.Cancel -> active.remove(value.start)
                    is FocusInteraction.Unfocus -> active.remove(value.focus)
                    is HoverInteraction.Exit -> active.remove(value.enter)
                }
                (third as StateUpdater).state.value = active.isNotEmpty()
            }
        }
    }
}

/**
 * The collectors that pass values on: kind 2 emits each value, as the mapper returns it, to the
 * downstream collector; kind 9 animates the float towards each value in the scope.
 */
fun ForwardingCollector(first: Any?, second: Any?, kind: Int): FlowCollector<Any?> = FlowCollector { value ->
    when (kind) {
        // Each value is mapped, then emitted, and emit suspends until the downstream collector has
        // taken it.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            (first as FlowCollector<Any?>).emit((second as ValueMapper).invoke(value))
        }
        else -> {
            // Each value launches its own coroutine, so emit returns without waiting for the
            // animation. A value that is not a Number throws ClassCastException.
            val animated = first as AnimatedFloat
            (second as CoroutineScope).launch { animated.animateTo((value as Number).toFloat()) }
        }
    }
}

/**
 * One run of a pointer handler for an owner and target: the handler gets the owner, the target,
 * the event and its uptime, and completes the task's completion.
 */
class PointerTask(
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val handler: Function5<Any?, Any?, Any?, Any?, Any?, Any?>?,
    private val completion: Continuation<Any?>,
) {
    /**
     * The caller sets this before invokeSuspend; if it is left null, the handler receives null as
     * the event.
     */
    @JvmField var event: PointerEventRef? = null
    /**
     * Uptime in milliseconds of the pointer change; it stays 0 until set.
     */
    @JvmField var timestamp: Long = 0L

    /**
     * The handler's result is returned as it is, suspend marker included. completion goes as the
     * fifth argument, the place a suspending handler takes its continuation.
     */
    fun invokeSuspend(result: Any?): Any? = handler!!.invoke(owner, target, event, timestamp, completion)
}

/** A cancellable waiter resumed with a value. */
fun CancellableWaiter.resume(value: Unit) = resumeWith(Result.success(value))

// ContentInViewNode keeps its request queue and animation flag private.
private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** Starts the node's private bring-into-view animation (its IntOffset parameter is passed packed). */
fun ContentInViewNode.startAnimation(offset: Long) {
    // The method is matched by name prefix and invoked with the packed offset as its only
    // argument. If no declared method has that prefix, first throws NoSuchElementException.
    ContentInViewNode::class.java.declaredMethods.first { it.name.startsWith("launchAnimation") }
        .also { it.isAccessible = true }.invoke(this, offset)
}

/** The node's queue of bring-into-view requests. */
val ContentInViewNode.requests: BringIntoViewRequestPriorityQueue
    get() = privateField("bringIntoViewRequests") as BringIntoViewRequestPriorityQueue

/** Whether the node's bring-into-view animation runs. */
val ContentInViewNode.isAnimating: Boolean
    get() = privateField("isAnimationRunning") as Boolean

/** The queue's requests, oldest first. */
@Suppress("UNCHECKED_CAST")
val BringIntoViewRequestPriorityQueue.items: MutableVector<ContentInViewNode.Request>
    get() = privateField("requests") as MutableVector<ContentInViewNode.Request>

/** Drops a cancelled request from the queue. */
class RemoveHandler(
    private val queue: BringIntoViewRequestPriorityQueue,
    private val request: ContentInViewNode.Request,
    private val kind: Int,
) : (Throwable?) -> Unit {
    // The request is removed whatever the cause, null included. Removing a request that is already
    // gone leaves the queue as it was.
    override fun invoke(cause: Throwable?) {
        queue.items.remove(request)
    }
}

/**
 * Holds the visibility check as a static method for Java callers.
 */
object BringIntoViewHandler {
    /** Whether the rect lies fully inside the node's viewport (the offsets are the default 0). */
    @JvmStatic fun isFullyVisible(node: ContentInViewNode, rect: Rect, offset: Long, size: Long, mask: Int): Boolean {
        val viewport = node.viewportSize
        // Coordinates are compared with the viewport's own origin. With a 100 by 200 viewport, a
        // rect from (0, 10) to (100, 150) counts as fully visible. A rect reaching right 101 or
        // starting at top -1 does not, while edges lying exactly on the bounds still count.
        return rect.left >= 0f && rect.top >= 0f && rect.right <= viewport.width && rect.bottom <= viewport.height
    }
}

/** The scroll scope a scroll block stores on the logic while it runs. */
var ScrollingLogic.scrollScope: ScrollScope?
    get() = ScrollingLogic::class.java.getDeclaredField("outerStateScope").also { it.isAccessible = true }.get(this) as ScrollScope?
    set(value) {
        // Unlike privateField, which searches the runtime class, both getter and setter look the
        // field up on ScrollingLogic itself. A subclass instance therefore still finds it.
        ScrollingLogic::class.java.getDeclaredField("outerStateScope").also { it.isAccessible = true }.set(this, value)
    }

/** The nested scroll scope a scroll block runs in. */
val ScrollingLogic.nestedScope: NestedScrollScope
    get() = privateField("nestedScrollScope") as NestedScrollScope

/** The text input session an input method is started in. */
typealias SessionRunner = androidx.compose.ui.platform.PlatformTextInputSession

/** Starts the input method for the request; the session holds it until cancelled, so this never returns. */
fun SessionRunner.run(scope: CoroutineScope?, request: androidx.compose.ui.platform.PlatformTextInputMethodRequest?, completion: Continuation<Any?>): Any? {
    // A null request throws at the !! inside the started block, and the throw reaches the caller
    // directly.
    val block: suspend () -> Any? = { startInputMethod(request!!) }
    return block.startCoroutineUninterceptedOrReturn(completion)
}
