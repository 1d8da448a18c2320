/*
 * A function run when work is launched. Only kind 15 does anything: it dispatches Unit to events
 * and returns Unit at once, without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched work that reports to an event sink (SwitchTask kind 26 builds kind 15: the sink is told
 * once the work runs on its scope). Kinds nothing builds fail loudly.
 */
public final class EventTask implements Function2<Object, Continuation, Object> {
    public final AnimationState events;
    public final byte kind;

    public EventTask(AnimationState events, Continuation completion, byte kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        // Any kind other than 15 throws IllegalStateException naming the kind; for example, kind 3
        // gives "EventTask kind 3".
        if (kind != 15) {
            throw new IllegalStateException("EventTask kind " + kind);
        }
        // events must be non-null here, or dispatch throws NullPointerException.
        events.dispatch(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
