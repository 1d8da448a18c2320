/*
 * A mutable holder that lambdas share by reference. All three fields start null and are set and
 * read by the code that captures the holder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * A pending frame callback and the continuation waiting for its result (PositionQuery), or a
 * running job that an event cancels (DispatchFunction2); R8 merged the two holders.
 */
public final class Holder {
    public Invocable state;
    public Continuation callback;
    public Job b;
}
