/*
 * A static forwarder: cancels the Job held in context with the given cause; a context with no Job
 * is left as it is.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' CoroutineContext.cancel(cause). */
public final class JobCancellation {
    public static void cancelContext(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
