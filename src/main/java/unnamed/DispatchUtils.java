package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** kotlinx.coroutines' resumeCancellableWith, as used to resume an intercepted continuation. */
public final class DispatchUtils {
    public static void resumeCancellable(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, null);
    }
}
