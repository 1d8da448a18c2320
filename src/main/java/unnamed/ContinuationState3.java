/*
 * Holds the saved state of a suspended call: the captured value, the result delivered on resume,
 * and a label whose sign bit invokeSuspend sets before re-entering
 * SuspendIntrinsics.suspendOrContinue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState3 extends ContinuationImpl {
    public CapturedState L$0;
    public Object result;
    public int label;

    public ContinuationState3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendIntrinsics.suspendOrContinue(null, this);
    }
}
