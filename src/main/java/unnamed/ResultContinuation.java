/*
 * Resumes a suspended Mapper.map call by storing the result, setting the top flag bit, and calling
 * map again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int stateFlags;
    public Object result;
    public final Mapper owner;

    public ResultContinuation(Mapper mapper, Resumable continuation) {
        super(continuation);
        owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateFlags |= 0x80000000;
        return owner.map(null, this);
    }
}
