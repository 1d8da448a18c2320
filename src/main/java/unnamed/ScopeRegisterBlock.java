/*
 * A suspend lambda that ties a lifecycle coroutine scope to its lifecycle. create copies the
 * lambda with a new continuation, and invoke builds that copy and runs its body once. The body
 * either registers the scope as an observer of the lifecycle or cancels the scope's job.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/**
 * The block a lifecycle scope launches on the main thread once it is stored (mode 4, the only one
 * built): the scope observes its lifecycle, so it is cancelled when the lifecycle is destroyed; a
 * lifecycle already destroyed cancels it at once.
 */
public final class ScopeRegisterBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final LifecycleCoroutineScopeImpl scope;
    public final byte mode;

    public ScopeRegisterBlock(LifecycleCoroutineScopeImpl scope, Continuation completion, byte mode) {
        super(2, completion);
        this.scope = scope;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ScopeRegisterBlock(this.scope, completion, this.mode);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before any lifecycle work is done.
        ResultKt.throwOnFailure(result);
        Lifecycle lifecycle = this.scope.getLifecycle$lifecycle_common();
        // Lifecycle states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so this
        // test holds for every state except DESTROYED.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(this.scope);
        } else {
            // A null cause cancels the job with a default CancellationException.
            JobKt.cancel(this.scope.getCoroutineContext(), (CancellationException) null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The body never suspends, so invoke returns Unit straight away.
        return ((ScopeRegisterBlock) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }
}
