/*
 * Suspend lambda that waits on one of the owner's session gates. Mode 0 suspends until
 * startGate.awaitOpen returns, and any other mode until stopGate.awaitDone returns. Neither result
 * is used: both modes finish with Unit once the wait completes, or throw if the wait delivers a
 * failure. create copies the owner and mode for each new continuation.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // the compiled coroutine classes reach kotlin.coroutines internals
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SessionWorker(private val owner: WrappedComposition, o: Continuation<Any?>?, private val mode: Byte) : SuspendLambdaBase(2, o), Transformer, SuspendFn2 {

    // Transformer callers reach this lambda through transform; it runs as invoke does.
    override suspend fun transform(input: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(input, it) }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as SessionWorker).invokeSuspend(Result.success(Unit))
    }
    override fun create(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> = SessionWorker(owner, continuation, mode)
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val value = outcome.value // the raw result object, as the JVM passes it
        val self = this
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (mode.toInt() == 0) {
            if (self.done) {
                if (!self.done) { Check.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                ResultUtils.throwOnFailure(value)
            }
            else {
                ResultUtils.throwOnFailure(value)
                // The session is read from owner when the wait begins, not stored in the instance,
                // so each run uses the owner's current session.
                val session = owner.session
                // done is set before waiting, so when the gate resumes this continuation,
                // invokeSuspend takes the first branch and does not wait a second time.
                self.done = true
                val result = session.startGate.awaitOpen(self)
                if (result == suspended) {
                    return suspended
                }
            }
        }
        else {
            if (self.done) {
                if (!self.done) { Check.illegalState("call to 'resume' before 'invoke' with coroutine"); return null }
                ResultUtils.throwOnFailure(value)
            }
            else {
                ResultUtils.throwOnFailure(value)
                val session = owner.session
                self.done = true
                // Same pattern as the start wait: the resumed entry only rethrows a failure and
                // returns Unit.
                val result = session.stopGate.awaitDone(self)
                if (result == suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
    /**
     * Shared by both modes. A mode never changes, so this only records whether the one wait has
     * begun.
     */
    private var done = false
}
