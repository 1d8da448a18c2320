/*
 * Continuation used by SuspendOwner.runSuspending. When it is resumed, it stores the result, sets
 * the top bit of label, and calls runSuspending again with null and itself, so the owner can
 * continue from the stored state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendRetry
extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendRetry(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.runSuspending(null, this);
    }
}
