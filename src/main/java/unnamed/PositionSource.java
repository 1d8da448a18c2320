package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PositionSource {
    public final CoroutineDispatcher source;
    public final EntityInsertAdapter buffer;

    public PositionSource(CoroutineDispatcher coroutineDispatcher) {
        this.source = coroutineDispatcher;
        this.buffer = new EntityInsertAdapter((byte) 4);
    }

    public final Object collectFrom(PositionRequest statement, SuspendLambda suspendLambda) {
        Object objWithContext = WithContextKt.withContext(suspendLambda, new AnimationFinish(this, statement, (byte) 3), this.source, false, true);
        // The work runs on source. A suspension marker is returned as-is so the caller suspends;
        // otherwise the result is Unit.
        if (objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objWithContext;
        }
        return Unit.INSTANCE;
    }
}
