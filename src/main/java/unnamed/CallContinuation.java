/*
 * Holds the suspended state of CallOwner.call between resumptions: a saved target, a saved
 * iterator, the state-machine label and the last result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CallContinuation extends ContinuationImpl {
    public SavedTarget L$0;
    public SavedIterator L$1;
    public int label;
    public Object result;
    public final CallOwner this$0;

    public CallContinuation(CallOwner callOwner, Continuation continuation) {
        super(continuation);
        this.this$0 = callOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so call can reuse it instead
        // of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null because the saved fields carry the real state.
        return this.this$0.call(null, this);
    }
}
