/*
 * Java entry points for starting coroutines: d launches a job in a scope, and e runs one
 * suspending block in another context and returns the block's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** BuildersKt.launch (mask bit 0: no context given) and BuildersKt.withContext. */
public final class pt3 {
    private pt3() {}

    public static Job d(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Mask 1 swaps the given context for EmptyCoroutineContext, so only the scope's own
        // context applies; mask 0 adds the given context. The start mode is always DEFAULT, so the
        // job is scheduled at once.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Object e(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
