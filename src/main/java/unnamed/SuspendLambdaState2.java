/*
 * Continuation holding the values GestureHandling.handle keeps across suspension. invokeSuspend
 * saves the resume value, sets the sign bit of label and calls handle again with null arguments
 * and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaState2 extends ContinuationImpl {
    public int label;
    public ClickHandler block;
    public FlowCollector sequence;
    public FlowCollector prevSequence;
    public Scope3 scope;
    public Orientation orientation;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GestureHandling.handle(null, 0L, null, this);
    }

    public SuspendLambdaState2(Continuation c) {
        super(c);
    }
}
