/*
 * Suspend lambda of arity three with two behaviours chosen by type. Type 0 carries PendingWork;
 * when invoked, it builds a fresh instance and runs invokeSuspend at once, which decrements the
 * work's counter e. Type 1 returns the PositionRecord it is given, both from invoke and from
 * invokeSuspend.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendLambdaState extends SuspendLambda implements Callbacks {
    public final byte type;
    public Object owner;

    /**
     * The PendingWork is stored in owner and read back in invokeSuspend case 0.
     */
    public SuspendLambdaState(PendingWork pendingWork, Continuation continuation) {
        super(3, continuation);
        this.type = 0;
        this.owner = pendingWork;
    }

    /**
     * Leaves owner null; invoke sets it on the copy it creates.
     */
    public SuspendLambdaState(int arity, Continuation continuation) {
        super(arity, continuation);
        this.type = (byte) 1;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.type;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Transformer transformer = (Transformer) first;
                Throwable error = (Throwable) second;
                Continuation continuation = (Continuation) third;
                // A new instance is built per call with the given continuation, so each invocation
                // performs its own counter decrement.
                SuspendLambdaState suspendLambdaState = new SuspendLambdaState((PendingWork) this.owner, continuation);
                suspendLambdaState.invokeSuspend(unit);
                return unit;
            default:
                PositionRecord positionRecord = (PositionRecord) first;
                Unit unitArg = (Unit) second;
                Continuation continuation2 = (Continuation) third;
                SuspendLambdaState suspendLambdaState2 = new SuspendLambdaState(3, continuation2);
                suspendLambdaState2.owner = positionRecord;
                ResultCheck.k(unit);
                return positionRecord;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.type) {
            case 0:
                // ResultCheck.k runs on the result before the counter is decremented.
                ResultCheck.k(result);
                ((PendingWork) this.owner).e.decrementAndGet();
                return Unit.INSTANCE;
            default:
                PositionRecord positionRecord = (PositionRecord) this.owner;
                ResultCheck.k(result);
                return positionRecord;
        }
    }
}
