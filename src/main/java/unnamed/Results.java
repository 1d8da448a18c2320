/*
 * Rethrows a failure box's exception, while any other value, null included, returns silently.
 */
package unnamed;

import kotlin.ResultKt;

/**
 * kotlin.Result's throwOnFailure.
 */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
