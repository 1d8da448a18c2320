/*
 * A coroutine body whose kind byte selects which repository call it makes. create copies the
 * captured arguments into a fresh instance for each start, invoke starts that copy at once, and
 * invokeSuspend makes the selected call and returns its result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Repository work run as a coroutine (on the IO dispatcher by its callers); kind picks the work.
 * Kind 4 searches the offline places of a PlaceRepository and returns the matches.
 */
public final class RepositoryTask extends SuspendLambdaBase implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public RepositoryTask(Object first, Continuation completion, byte kind) {
        this(first, null, completion, kind);
    }

    public RepositoryTask(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The value argument is not kept. first, second and kind carry over, so a new start
        // repeats the same work.
        return new RepositoryTask(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RepositoryTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result handed to the body is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 4:
                // first must be a PlaceRepository for kind 4, or this cast throws
                // ClassCastException.
                return ((PlaceRepository) first).search();
            default:
                throw new IllegalStateException("no repository task of kind " + kind);
        }
    }
}
