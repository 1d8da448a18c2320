/*
 * Runs one runSuspendWork call as a two-argument suspend lambda, so it can be launched with a
 * coroutine scope as receiver. invoke makes a fresh copy holding that scope and steps it. Label 0
 * calls runSuspendWork with the copy as continuation, and a later resume lands in label 1, which
 * returns the value it was resumed with.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The coroutine of runSuspendWork (SuspendWork.kt): id picks the case, subject and argument are
 * what it works on. Cases 3 and 4 work on the coroutine scope they are launched in.
 */
public final class SuspendWork extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object subject;
    public final Object argument;
    public final byte id;
    /** The scope this copy was launched in. */
    public Object scope;
    private int label;

    public SuspendWork(Object subject, Object argument, Continuation completion, byte id) {
        super(2, completion);
        this.subject = subject;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SuspendWork work = new SuspendWork(subject, argument, completion, id);
        // Only copies made here get a scope; the instance invoke is called on keeps null.
        work.scope = value;
        return work;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendWork) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call, so when runSuspendWork suspends and later
                // resumes this continuation, the call is not made twice.
                label = 1;
                // For example, id 3 hands runSuspendWork the launching scope while id 1 hands it
                // subject; argument goes through either way.
                Object first = id == 3 || id == 4 ? scope : subject;
                Object value = SuspendWorkKt.runSuspendWork(id, first, argument, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                return value;
            }
            case 1:
                // Resumed after suspending: the result is runSuspendWork's.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
