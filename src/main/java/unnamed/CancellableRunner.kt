/*
 * Runs a single RunStep under the owner's mutex at default priority, flags the owner as running
 * meanwhile, and then settles its queued requests.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class CancellableRunner(
    private val owner: Owner,
    private val source: Source,
    private val launcher: Launcher,
    private val timeoutMillis: Long
) {

    suspend fun run(scope: CoroutineScope) {
        val job = scope.coroutineContext.job
        // Passed on to the waiting requests when the run was cancelled, null otherwise.
        var cancellation: CancellationException? = null
        try {
            owner.isRunning = true
            owner.mutex.mutate(Priority.Default, RunStep(source, owner, launcher, timeoutMillis, job, null))
            owner.requests.complete()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            owner.isRunning = false
            // Reached on every exit, so finish is called after success, cancellation or any other
            // exception, with the caught cancellation or null.
            owner.requests.finish(cancellation)
            owner.isPending = false
        }
    }
}
