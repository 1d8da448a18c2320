/*
 * Continuation that keeps fetchPasskey's intermediate values in its fields while that suspend call
 * is suspended, and re-enters it when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectState extends ContinuationImpl {
    public long offset;
    public PendingResult parent;
    public int index;
    public int count;
    public int mode;
    public Object result;
    public int label;
    public final TopoKinRadio flow;

    public FlowCollectState(TopoKinRadio flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for a continuation
        // that is resuming. The method then calls fetchPasskey again with 0L.
        this.label |= Integer.MIN_VALUE;
        return this.flow.fetchPasskey(0L, this);
    }
}
