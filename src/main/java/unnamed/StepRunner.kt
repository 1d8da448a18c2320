/*
 * Suspend lambda that walks an array of Step values in order and calls the UserListWriter with the
 * MapLoader and each step's index. Ordinal 1 calls applyAt, ordinal 2 calls resetAt, ordinal 0
 * does nothing, and any other ordinal ends in noWhenBranchMatched. The writer calls may suspend,
 * so the loop's locals are saved into the pending fields and label before each call. They are
 * restored on resumption, which then continues with the next step.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StepRunner(
    private val steps: Array<Step>,
    private val list: UserListWriter,
    private val mapLoader: MapLoader,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Transformer, SuspendFn2 {

    private lateinit var pendingSteps: Array<Step>
    private lateinit var pendingList: UserListWriter
    private lateinit var pendingLoader: MapLoader
    /**
     * nextIndex, position and count carry the loop's next index, the position of the pending step
     * and the step count across a suspension.
     */
    private var nextIndex = 0
    private var position = 0
    private var count = 0
    /**
     * 0 before the first run, 1 while applyAt is pending, 2 while resetAt is pending; any other
     * value on entry is treated as an illegal resume.
     */
    private var label: Byte = 0

    // Transformer callers reach this lambda through transform; it runs as invoke does.
    override suspend fun transform(input: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(input, it) }
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation<Any?>, p1) as StepRunner).invokeSuspend(Result.success(Unit))

    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        StepRunner(steps, list, mapLoader, continuation)

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = outcome.value // the raw result object, as the JVM passes it
        val state = label.toInt()
        var total: Int
        var loader: MapLoader
        var writer: UserListWriter
        var array: Array<Step>
        var current: Int
        var index: Int
        if (state != 0) {
            if (state != 1 && state != 2) {
                Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            total = count
            val resumedAt = position
            index = nextIndex
            loader = pendingLoader
            writer = pendingList
            array = pendingSteps
            ResultUtils.throwOnFailure(value)
            // Restarting one past the saved position means the step whose call suspended is not
            // run again.
            current = resumedAt + 1
        } else {
            ResultUtils.throwOnFailure(value)
            array = steps
            total = array.size
            current = 0
            writer = list
            loader = mapLoader
            index = 0
        }
        while (current < total) {
            val step = array[current]
            // index and current both start at 0 and advance together, even across a suspension.
            // For steps with ordinals [0, 2, 1], index 0 is skipped, resetAt gets index 1 and
            // applyAt gets index 2.
            val next = index + 1
            val ordinal = step.ordinal
            if (ordinal != 0) {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Check.noWhenBranchMatched()
                        return null
                    }
                    // Every loop variable is stored before the call, because a suspended call
                    // comes back only through a new invokeSuspend that starts from these fields.
                    pendingSteps = array
                    pendingList = writer
                    pendingLoader = loader
                    nextIndex = next
                    position = current
                    count = total
                    label = 2
                    if (writer.resetAt(loader, index, this) === suspended) {
                        return suspended
                    }
                } else {
                    pendingSteps = array
                    pendingList = writer
                    pendingLoader = loader
                    nextIndex = next
                    position = current
                    count = total
                    label = 1
                    if (writer.applyAt(loader, index, this) === suspended) {
                        return suspended
                    }
                }
            }
            index = next
            current++
        }
        return Unit
    }
}
