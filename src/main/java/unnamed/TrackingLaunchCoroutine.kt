@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import android.content.Intent
import com.cyletor.tracking.TrackingService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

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
                    val session = vm.session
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
                    val messages = vm.session.messages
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
