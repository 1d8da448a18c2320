/*
 * Bridges a suspend lambda to its subclasses: create calls s with its two arguments swapped,
 * completion first, and invokeSuspend calls u, so subclasses implement only s and u.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin's SuspendLambda under its R8 name: s = create, u = invokeSuspend. */
public abstract class mw2 extends SuspendLambda {
    public mw2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation s(Continuation completion, Object value);

    public abstract Object u(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return s(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return u(result);
    }
}
