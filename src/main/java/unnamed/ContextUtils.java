package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' context folding for a new or a nested coroutine (newCoroutineContext). */
public final class ContextUtils {
    public static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** original's and appended's elements combined; a new coroutine starts from original as its scope's context. */
    public static CoroutineContext combine(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        if (isNewCoroutine) {
            CoroutineScope scope = () -> original;
            return CoroutineContextKt.newCoroutineContext(scope, appended);
        }
        return CoroutineContextKt.newCoroutineContext(original, appended);
    }
}
