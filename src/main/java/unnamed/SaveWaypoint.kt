/*
 * Runs as a suspending lambda that inserts one waypoint and then marks it as the picked pin.
 * invoke builds a fresh copy through create and starts it, and the first pass inserts. If the
 * insert suspends, this same object resumes as the continuation and skips straight to setting
 * lastPinId. Each instance draws its own id, so the stored row and the picked pin always share it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a place (a shared place opened from a link) to the waypoints as a plain marker, made now,
 * in no trip, shared or not, in the folder given (null for none); stored, it is picked on the map.
 */
class SaveWaypoint(
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val model: MapViewModel,
    val shared: Boolean,
    val folder: String?,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // Set once the insert has started, so the resumed call only finishes.
    private var started = false
    private val id = UUID.randomUUID().toString()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(continuation, scope) as SaveWaypoint).invokeSuspend(Result.success(Unit))

    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        SaveWaypoint(name, latitude, longitude, model, shared, folder, continuation)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed insert arrives here as a failed result and is rethrown, so lastPinId is set
        // only after a successful store.
        result.getOrThrow()
        if (!started) {
            started = true
            val waypoint = PositionRequest(
                id, name, PositionType.GENERIC.code, latitude, longitude, null,
                System.currentTimeMillis(), null, shared, folder,
            )
            // When the insert finishes without suspending, execution falls through and sets the
            // pin in the same call.
            if (model.database.waypointDao().collectFrom(waypoint, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // Stored, it is the picked place (as a pin marked at my fix is).
        model.lastPinId.value = id
        return Unit
    }
}
