/*
 * Continuation frame for MapViewModel.ringRadio. On resumption it stores the result, sets the sign
 * bit of labelState and re-enters ringRadio with itself and a zero argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final MapViewModel owner;

    public SuspendContinuation5(MapViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In Kotlin's compiled suspend functions, this bit tells the callee that the frame is
        // being resumed rather than started fresh.
        this.labelState |= Integer.MIN_VALUE;
        return owner.ringRadio(0L, this);
    }
}
