/*
 * The continuation frame for a suspending call into SuspendFunctions.c. On resume it stores the
 * result, sets the sign bit of resultState and passes itself back into that call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation9 extends ContinuationImpl {
    public int resultState;
    public Object result;
    public sw2 collector;
    public g72 flow;

    public SuspendContinuation9(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState = this.resultState | Integer.MIN_VALUE;
        return SuspendFunctions.c(null, null, this);
    }
}
