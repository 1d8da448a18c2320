package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation of a suspended {@link FlowContext#runFlow} call. Resuming it stores the
 * result and calls {@code runFlow} again with this continuation.
 */
public final class ResumeContinuation extends ContinuationImpl {
    /**
     * The top bit is set on resume so that runFlow can tell a resumed call from a fresh one.
     */
    public int label;
    public Flow ownerFlow;
    public int ownerIndex;
    public FlowState ownerState;
    public final FlowContext ownerScope;


    public ResumeContinuation(final FlowContext scope, final Continuation continuation) {
        super(continuation);
        ownerScope = scope;
    }

    /**
     * Holds the value passed to invokeSuspend, for runFlow to read after it resumes.
     */
    public Object result;

    @Override
    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // Marks the call as resumed.
        label |= Integer.MIN_VALUE;
        return ownerScope.runFlow(null, this);
    }


}
