/*
 * Continuation for ViewFlowCollector.collect. invokeSuspend stores the resume value, sets the sign
 * bit of label and calls collect on owner again with a null collector and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public final ViewFlowCollector owner;
    public Object result;

    public SuspendingContinuation2(ViewFlowCollector owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
