/*
 * Static helpers for boxed Result values. exceptionOf and a return exactly what exceptionOrNull
 * does.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/** kotlin.Result's throwOnFailure and exceptionOrNull on a boxed result value. */
public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        // A successful value, null included, gives null. Only a Result.Failure yields its stored
        // exception.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable a(Object result) {
        return exceptionOrNull(result);
    }
}
