/*
 * Continuation for a suspended CollectJob.collect call. On resumption it stores the incoming
 * result in value, sets the top bit of labelBits, and calls collect again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation10 extends ContinuationImpl {
    public final CollectJob owner;
    public Object result;
    public Object value;
    public int labelBits;

    public SuspendContinuation10(CollectJob channelFlow, Continuation continuation) {
        super(continuation);
        owner = channelFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // Setting the sign bit marks this call as a resumption, so collect can tell it apart from
        // a fresh call.
        labelBits |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
