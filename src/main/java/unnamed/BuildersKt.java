/*
 * Adapts a Kotlin-style launch with a defaults mask into a direct call to kotlinx.coroutines'
 * launch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch with its $default mask: bit 0 leaves the context empty (start is always DEFAULT). */
public final class BuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Only bit 0 of the mask is read: mask 1 discards the given context and uses
        // EmptyCoroutineContext, and mask 0 keeps it. Other bits have no effect, and the start
        // mode is fixed.
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Has the same behaviour as launch.
     */
    public static Job d(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }
}
