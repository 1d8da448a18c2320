/*
 * Runs one suspending call, openMessage.open(index), as a coroutine body with a single suspension
 * point. invoke builds a fresh copy through create and starts it. invokeSuspend is the state
 * machine, where label 0 means not started and 1 means open has already been called.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The coroutine that opens the chat at one row (MessageOpenAction launches it; kind 0 is the only one). */
public final class OpenMessageBlock extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MessageCallback openMessage;
    public final int index;
    public final byte kind;
    private int label;

    public OpenMessageBlock(MessageCallback openMessage, int index, Continuation completion, byte kind) {
        // Arity 2 matches Function2, and completion receives the final result.
        super(2, completion);
        this.openMessage = openMessage;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each launch gets its own instance, so label starts at 0 and separate runs never share
        // state.
        return new OpenMessageBlock(openMessage, index, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((OpenMessageBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine resumes with a failure, the exception is rethrown here and ends the
        // coroutine.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // The label moves on first, so a suspended open resumes here and finishes.
            label = 1;
            if (openMessage.open(index, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
