/*
 * Three-argument suspend lambda that passes a float on to an animation callback. invoke ignores
 * its first argument. It makes a fresh instance bound to the given continuation, stores the float
 * from the second argument, and runs it at once, so the callback receives the value as a Float
 * before invoke returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FloatEmitter extends SuspendLambda implements Callbacks {

    public final AnimationState callback;
    public float value;

    public FloatEmitter(Continuation caller, AnimationState listener) {
        super(3, caller);
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        float fallback = ((Number) second).floatValue();
        Continuation next = (Continuation) third;
        // A new instance per call keeps each float on its own object rather than on this shared
        // lambda.
        FloatEmitter emitter = new FloatEmitter(next, this.callback);
        emitter.value = fallback;
        Unit instance = Unit.INSTANCE;
        emitter.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultCheck.throwOnFailure(outcome);
        float cached = this.value;
        Float holder = new Float(cached);
        this.callback.invoke(holder);
        return Unit.INSTANCE;
    }
}
