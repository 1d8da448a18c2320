/*
 * Suspend lambda that drops a generic pin at the given coordinates and makes it the view model's
 * last pin. The first entry builds a Waypoint from a random UUID, the GENERIC marker style's
 * default name and type code, the coordinates, the current time and the selected trip's id. It
 * then writes the Waypoint through the waypoint DAO. The pin is kept in a field, so if the DAO
 * call suspends, the resumed entry can still publish its id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import java.util.UUID
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PositionRecorder(
    private val latitude: Double,
    private val longitude: Double,
    private val accuracy: Double?,
    private val repository: MapViewModel,
    cont: Continuation<Any?>?
) : SuspendLambdaBase(2, cont), Transformer, SuspendFn2 {
    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return PositionRecorder(latitude, longitude, accuracy, repository, continuation)
    }
    // Transformer callers reach this lambda through transform; it runs as invoke does.
    override suspend fun transform(input: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(input, it) }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p2 as Continuation<Any?>, p1) as PositionRecorder).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = outcome.value // the raw result object, as the JVM passes it
        val self = this
        val resumed = self.started
        val pin: Waypoint
        if (resumed) {
            if (!self.started) { Check.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
            pin = record
            ResultUtils.throwOnFailure(value)
        }
        else {
            ResultUtils.throwOnFailure(value)
            val id = UUID.randomUUID().toString()
            val type = PositionType.GENERIC
            val now = System.currentTimeMillis()
            // With no trip selected, activeId is null and the pin is stored without a trip id.
            val active = repository.tracking.selectedTripFlow.value as PositionRecord?
            val activeId = active?.id
            pin = Waypoint(id, MarkerPicker.markerStyle(type).defaultName, type.code, latitude, longitude, null, now, activeId, false, null)
            val dao = repository.database.waypointDao()
            val entity = pin.toEntity()
            // record must be set before the DAO call, because the resumed entry reads the pin only
            // from this field.
            self.record = pin
            self.started = true
            val result = dao.collectFrom(entity, self)
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // lastPinId changes only after the DAO call completed without failure, so a failed write
        // leaves the previous pin id in place.
        repository.lastPinId.value = pin.id
        return Unit
    }
    private var started = false
    private lateinit var record: Waypoint
}
