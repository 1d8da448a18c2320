/*
 * Stateless static forwarders for building and reading coroutine jobs.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' SupervisorJob() and CoroutineContext.job. */
public final class Jobs {
    public static CompletableJob supervisorJob() {
        // No parent is given, so the job stands alone, and a failing child cancels neither it nor
        // its other children.
        return SupervisorKt.SupervisorJob(null);
    }

    public static Job from(CoroutineContext context) {
        // Throws IllegalStateException when the context holds no Job.
        return JobKt.getJob(context);
    }
}
