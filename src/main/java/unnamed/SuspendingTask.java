/*
 * Holds a dispatcher, listener and result for a task resumed through u. That method stores the
 * incoming value, sets the top bit of suspendFlags, and calls TaskRunner.run again with itself.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;

public final class SuspendingTask extends p20 {
    public CoroutineDispatcher dispatcher;
    public ActionCoroutine listener;
    public Object result;
    public int suspendFlags;

    public SuspendingTask(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.p20
    public final Object u(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return TaskRunner.run(null, null, this);
    }
}
