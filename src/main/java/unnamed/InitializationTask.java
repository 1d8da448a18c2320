/*
 * Forwards a coroutine launch to Coroutines.launch, passing the scope, context, block and default
 * mask unchanged, and returns the Job that call gives back.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' launch with its $default mask, as Coroutines.launch. */
public final class InitializationTask {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
