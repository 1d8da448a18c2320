/*
 * Continuation frame for MultiStepCollector.collect: when resumed, it stores the incoming value,
 * sets the top bit of state, and re-enters collect with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public final MultiStepCollector owner;
    public int state;
    public Object data;
    public Object result;

    public ContinuationState(MultiStepCollector multiStepCollector, Continuation continuation) {
        super(continuation);
        this.owner = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the top bit leaves the low bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
