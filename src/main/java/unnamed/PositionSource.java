/*
 * Runs a PositionRequest against a TrackerDatabase through DatabaseCalls.performSuspending,
 * wrapping the work in an AnimationFinish callback. collectFrom follows the Kotlin suspend
 * convention: it returns COROUTINE_SUSPENDED while the call is suspended and Unit once it has
 * completed.
 */
package unnamed;

import com.cyletor.database.TrackerDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PositionSource {
    public final TrackerDatabase source;
    public final EntityInsertHelper buffer;

    public PositionSource(TrackerDatabase coroutineDispatcher) {
        this.source = coroutineDispatcher;
        this.buffer = new EntityInsertHelper((byte) 4);
    }

    public final Object collectFrom(PositionRequest statement, SuspendLambda suspendLambda) {
        Object objWithContext = DatabaseCalls.performSuspending(suspendLambda, new AnimationFinish(this, statement, (byte) 3), this.source, false, true);
        if (objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objWithContext;
        }
        return Unit.INSTANCE;
    }
}
