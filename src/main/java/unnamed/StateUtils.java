/*
 * Forwards to kotlinx.coroutines' unboxState, which unwraps the box a job may keep around its
 * incomplete state.
 */
package unnamed;

import kotlinx.coroutines.JobSupportKt;

/** kotlinx.coroutines' job state helper: the unboxed state. */
public final class StateUtils {
    private StateUtils() {}

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
