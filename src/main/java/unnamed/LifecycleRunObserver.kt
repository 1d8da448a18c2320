/*
 * Drives a block from lifecycle events. The start event launches the block in taskScope and stores
 * the job in jobHolder; the stop event cancels and clears that job; ON_DESTROY resumes the waiting
 * continuation. Every launch takes the mutex first, so after a quick stop and start the new run
 * waits until the cancelled one has finished.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] each time the lifecycle reaches [startEvent] and cancels it at [stopEvent] (as
 * Lifecycle.repeatOnLifecycle does); the job is kept in [jobHolder]. The lock keeps two runs from
 * overlapping; ON_DESTROY resumes [continuation], ending the wait.
 */
class LifecycleRunObserver(
    private val startEvent: Lifecycle.Event?,
    private val jobHolder: ObjectHolder,
    private val taskScope: CoroutineScope,
    private val stopEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val lock: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The early return means an event that matches startEvent is never also handled as the
        // stop event or as ON_DESTROY.
        if (event == startEvent) {
            // coroutineScope keeps the lock held until every child the block launched has
            // finished.
            jobHolder.value = taskScope.launch { lock.withLock { coroutineScope { block() } } }
            return
        }
        if (event == stopEvent) {
            (jobHolder.value as Job?)?.cancel()
            jobHolder.value = null
        }
        // isActive prevents resuming a continuation that was already resumed or cancelled, which
        // would throw.
        if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
