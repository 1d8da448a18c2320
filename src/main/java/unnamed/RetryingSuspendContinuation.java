/*
 * Coroutine continuation for RetryOwner.retry. L$0, L$1, L$2, label and retryCount keep its state
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryingSuspendContinuation extends ContinuationImpl {
    public ResultHolder L$0;
    public Supplier L$1;
    public Object L$2;
    public int label;
    public long retryCount;
    public final RetryOwner this$0;

    public RetryingSuspendContinuation(RetryOwner owner, Continuation continuation2) {
        super(continuation2);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$2 = obj;
        // The top bit of label is set before retry is re-entered with this continuation, after the
        // resumed result is stored in L$2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retry(0L, null, this);
    }
}
