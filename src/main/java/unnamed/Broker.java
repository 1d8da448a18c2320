/*
 * Coroutine body that, when run, empties the pending removals of an ItemTracker and finishes at
 * once without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launched when an item tracker's effect starts: drops the removals queued before it was ready. */
public final class Broker implements Function2<Object, Continuation, Object> {
    public final Object tracker;

    /**
     * The completion continuation is accepted but not stored.
     */
    public Broker(Object tracker, Continuation completion) {
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object scope, Continuation continuation) {
        // A tracker of any other type is left untouched, and the body still returns Unit.
        if (tracker instanceof ItemTracker) {
            ((ItemTracker) tracker).removals.clear();
        }
        return Unit.INSTANCE;
    }
}
