/*
 * Coroutine continuation for SuspendOwner.resume. It stores the resumed result in result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public SuspendingContinuation(SuspendOwner suspendOwner, Continuation continuation2) {
        super(continuation2);
        this.this$0 = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before resume is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
