/*
 * Holds the state of one suspended collect call; on resume it saves the result, sets the sign bit
 * of label, and calls SuspendFunctions.collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationImpl {
    public StateStream state;
    public StreamCollector collector;
    public boolean started;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.collect(null, false, null, this);
    }

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }
}
