/*
 * Holds the resume state of a suspended TopoKinRadio.process call: the result, a state label and
 * two saved longs. On resume it stores the result and sets the label's sign bit, so process
 * continues from its saved state. It then re-enters process with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final TopoKinRadio owner;
    public int label;
    public long savedLongA;
    public long savedLongB;

    public SuspendContinuation(TopoKinRadio owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        TopoKinRadio owner = this.owner;
        return owner.process(null, 0L, this);
    }
}
