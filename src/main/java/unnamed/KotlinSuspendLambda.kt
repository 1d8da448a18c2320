@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS") // kotlin.coroutines internals, as the compiled lambdas use them
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * kotlin's SuspendLambda with create and invokeSuspend under their R8 names s and u (as mw2), for
 * Kotlin subclasses: u gets the resumed value in its raw form, a failure as kotlin's failure box,
 * so the body's throwOnFailure (rk3.k) rethrows it.
 */
abstract class KotlinSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun s(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun u(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        s(completion as Continuation<Any?>, value) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return u(if (failure != null) createFailure(failure) else result.getOrNull())
    }
}
