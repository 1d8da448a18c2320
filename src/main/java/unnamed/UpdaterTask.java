/*
 * A hand-written coroutine body. invoke builds a fresh task through create, so every start begins
 * at label 0. It then runs invokeSuspend, which calls checkForUpdate once and finishes with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The update check as a coroutine (launched in the updater's scope): runs AppUpdater.checkForUpdate. */
public final class UpdaterTask extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppUpdater updater;
    public final byte kind;
    private int label;

    public UpdaterTask(AppUpdater updater, Continuation completion, byte kind) {
        super(2, completion);
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new UpdaterTask(updater, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdaterTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call so that a resume after suspension lands in
                // case 1 instead of calling checkForUpdate again.
                label = 1;
                Object value = updater.checkForUpdate(this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A failure inside checkForUpdate arrives here as the result and is rethrown;
                // otherwise its value is dropped and the task ends.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
