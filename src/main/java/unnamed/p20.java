/*
 * Lets Java subclasses write a suspend function's state machine as u. Each resumption of the
 * continuation reaches u through invokeSuspend, carrying the result of the last suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl under its R8 name; u is invokeSuspend. */
public abstract class p20 extends ContinuationImpl {
    public p20(Continuation completion) {
        super(completion);
    }

    public abstract Object u(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return u(result);
    }
}
