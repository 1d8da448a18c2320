/*
 * Continuation for a suspending FlowContext.call: resuming stores the result, sets the sign bit of
 * label, and calls owner.call(null, this) again, passing itself back in.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowContext owner;

    public SuspendContinuation8(
            FlowContext flowContext,
            Continuation continuationprev) {
        super(continuationprev);
        owner = flowContext;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        result = p;
        label |= Integer.MIN_VALUE;
        return owner.call(null, this);
    }
}
