@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import android.content.Intent
import com.cyletor.tracking.TrackingService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import android.widget.Toast

class TrackingLaunchCoroutine(
    val primary: MapViewModel,
    completion: Continuation<Any?>?,
    val service: Byte,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * This flag makes a resumed call skip starting the work again and go straight to the step's
     * end.
     */
    var started: Boolean = false

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val created = create(continuation, scope) as TrackingLaunchCoroutine
        // Codes 1 and 2 collect flows that never complete, so the caller always gets the suspended
        // marker, even if the first call returns.
        when (service.toInt()) {
            // these branches collect without end
            1, 2 -> {
                created.invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return created.invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        TrackingLaunchCoroutine(primary, continuation, if (service in 0..4) service else 5)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val vm = primary
        when (service.toInt()) {
            0 -> {
                result.getOrThrow()
                if (!started) {
                    val state = vm.uiState
                    val session = vm.radio
                    val peers = session.peers
                    val repo = session.connectionState
                    // These three flows, UI state, peers and connection state, are combined by the
                    // trip transform into the state that Action 0 consumes.
                    val flows = arrayOf<Flow<*>>(state, peers, repo)
                    started = true
                    if (av3.d(this, Action(vm, 0), { args -> emit(TrackingTransforms.tripFlowFn(args[0], args[1], args[2])) }, flows) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                if (!started) {
                    val messages = vm.radio.messages
                    started = true
                    if (messages.collect(Action(vm, 1), this) === suspended) return suspended
                }
                // A collect that never ends can only leave by throwing, so reaching this line is
                // treated as impossible.
                throw KotlinNothingValueException()
            }
            2 -> {
                result.getOrThrow()
                if (!started) {
                    val events = vm.events
                    started = true
                    if (events.collect(Action(vm, 2), this) === suspended) return suspended
                }
                throw KotlinNothingValueException()
            }
            3 -> {
                result.getOrThrow()
                if (!started) {
                    val dao = vm.database.positionDao()
                    // "Now" is taken once, when the query starts, so the query works from that
                    // start time.
                    val now = System.currentTimeMillis()
                    started = true
                    if (DatabaseCalls.performSuspending(this, PositionQuery(now, 7), dao.db, false, true) === suspended) return suspended
                }
                return Unit
            }
            4 -> {
                result.getOrThrow()
                if (!started) {
                    val tracker = vm.tracker
                    started = true
                    if (tracker.stopSession(System.currentTimeMillis(), this) === suspended) return suspended
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                if (!started) {
                    val tracker = vm.tracker
                    started = true
                    // The session is started first, and the foreground service is launched only
                    // after that call completes or resumes.
                    if (tracker.startSession(System.currentTimeMillis(), this) === suspended) return suspended
                }
                // value is read but not used
                TrackingService.NOTIFICATION_ID
                val context = vm.context
                context.startForegroundService(Intent(context, TrackingService::class.java))
                return Unit
            }
        }
    }
}

// Kinds 0 to 2 read the view model's trip, the group session's members and connection, its
// messages and its notices; each collector below keeps what it is given.

/** The map's view state the trip line is built from: the trip that records, or null. */
val MapViewModel.uiState: StateFlow<PositionRecord?> get() = session.current

/** The group session's one-off notices (a member joined, a ping came, ...). */
val MapViewModel.events: SharedFlow<String> get() = radio.notices

/** The group's members by id, as the trip line counts them. */
val GroupSession.peers: StateFlow<Map<String, String>> get() = members

/** The trip line: the open trip, how many members the group has and whether the relay is connected. */
class TripShareState(val trip: PositionRecord?, val memberCount: Int, val connected: Boolean)

object TrackingTransforms {
    /** The latest trip line (kind 0) and the number of incoming messages not read yet (kind 1). */
    @JvmField val tripState = MutableStateFlow<TripShareState?>(null)
    @JvmField val unreadCount = MutableStateFlow(0)

    @JvmStatic
    fun tripFlowFn(trip: Any?, peers: Any?, connection: Any?): TripShareState =
        TripShareState(trip as PositionRecord?, (peers as Map<*, *>).size, connection == ConnectionState.CONNECTED)
}

/** The collector each of kinds 0 to 2 hands its flow to. */
fun Action(vm: MapViewModel, kind: Int): FlowCollector<Any?> = FlowCollector { value ->
    when (kind) {
        0 -> TrackingTransforms.tripState.value = value as TripShareState
        1 -> {
            // Incoming messages newer than the last time the messages were read.
            val messages = value as List<*>
            TrackingTransforms.unreadCount.value = messages.count {
                it is MessageEntity && it.direction != "out" && it.sentAt > vm.lastReadAt
            }
        }
        else -> Toast.makeText(vm.context, value.toString(), Toast.LENGTH_SHORT).show()
    }
}
