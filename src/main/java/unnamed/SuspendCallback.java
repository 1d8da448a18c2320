/*
 * Resumption frame for SuspendOwner.transform: invokeSuspend saves the resumed value in result,
 * sets the sign bit of label, and reenters transform with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendCallback(SuspendOwner suspendOwner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
