/*
 * Continuation frame for FlowRunner.run: it holds that routine's locals between suspensions and
 * calls back into it when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationImpl {

    public Object first;
    public Object result;
    public int stateIndex;
    public CoroutineContext scope;
    public Object value;

    public ContinuationState2(Continuation outer) {
        super(outer);
    }

    @Override
    public final Object invokeSuspend(Object supplyValue) {
        // The resume value is kept on the frame because run is re-entered with null arguments and
        // reads everything from this object.
        this.value = supplyValue;
        int sync = this.stateIndex;
        // Setting the sign bit flags this frame as being resumed before control re-enters run.
        int updated = sync | Integer.MIN_VALUE;
        this.stateIndex = updated;
        return FlowRunner.run(null, null, null, null, this);
    }
}
