/*
 * The continuation for the suspending ObjectWrapper.collect. It keeps the resumed value and the
 * state label. On resumption it calls collect again with this continuation, so the state machine
 * picks up at the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The continuation of ObjectWrapper.collect. */
public final class TransformCollectContinuation extends ContinuationImpl {
    public final ObjectWrapper owner;
    public int label;
    public Object result;

    public TransformCollectContinuation(ObjectWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so collect continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
