/*
 * Holds the suspended state of MapScreenViewModel.load. It resumes that call by storing the result
 * and calling load again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MapLoadContinuation extends ContinuationImpl {
    public SuspendTarget target;
    public PendingState pending;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return MapScreenViewModel.load(null, null, this);
    }

    public MapLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}
