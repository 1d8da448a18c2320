/*
 * A scoped coroutine for a thread that waits for it to finish. The waiting thread is recorded at
 * construction, and eventLoop is kept for that thread to run while it waits. When completion
 * happens on any other thread, that thread is unparked. getState exposes the job's internal state,
 * and cancelWith cancels the coroutine with a given cause.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")

package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobSupport

/**
 * runBlocking's coroutine (kotlinx's BlockingCoroutine is package-private): it unparks the blocked
 * thread when it completes; the thread runs eventLoop meanwhile.
 */
@OptIn(InternalCoroutinesApi::class)
class BlockingCoroutine(
    context: CoroutineContext,
    private val blockedThread: Thread,
    @JvmField val eventLoop: EventLoop?
) : AbstractCoroutine<Any?>(context, true, true) {
    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        // If the waiting thread completes the coroutine itself, it is not parked, so there is
        // nothing to unpark.
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }

    fun getState(): Any? = (this as JobSupport).state

    fun cancelWith(cause: Throwable) {
        cancelCoroutine(cause)
    }
}
