/*
 * Continuation frame for ActionCoroutine.runAction. When resumed it stores the result, sets the
 * sign bit of label and re-enters runAction with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
    public final ActionCoroutine owner;
    public Object result;
    public int label;
    public Object savedState;

    public ContinuationWrapper(ActionCoroutine actionCoroutine, Continuation continuation) {
        super(continuation);
        this.owner = actionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here; the low bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runAction(null, this);
    }
}
