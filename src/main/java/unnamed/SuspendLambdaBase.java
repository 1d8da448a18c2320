/*
 * Coroutine startup calls the final value-first create, which lands in the subclass's
 * completion-first create, as SuspendWork uses to copy itself. The default reaches SuspendLambda's
 * create through super, so they don't recurse.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin's SuspendLambda, whose subclasses take create's arguments completion first. */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
