/*
 * Continuation frame for Mapper.collect. On resume it stores the result and re-enters collect with
 * this frame, so collect picks up from the state saved in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public final Mapper owner;
    public Object result;
    public int label;

    public ResultContinuation2(Mapper mapper, Resumable continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this frame as resumed, so collect does not treat it as a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
