package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

/** kotlinx.coroutines' job state helpers: the unboxed state, and the state as a Result to resume with. */
public final class StateUtils {
    private StateUtils() {}

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }

    // recoverResult(state, uCont) without the stack-trace recovery
    public static Object recoverResult(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
