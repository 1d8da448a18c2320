/*
 * Forwards value, replay cache and collection to current, so the view always shows the wrapped
 * flow's state and has no setter of its own. Like any StateFlow's collect, collect suspends until
 * the collector is cancelled. job is only stored; nothing in this class cancels it.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** A read-only view of a StateFlow (kotlinx's asStateFlow / stateIn result), with the job that fills it. */
public final class ReadOnlyState implements StateFlow {
    public final StateFlow current;
    public final Job job;

    public ReadOnlyState(StateFlow current, Job job) {
        this.current = current;
        this.job = job;
    }

    @Override
    public Object getValue() {
        return current.getValue();
    }

    @Override
    public List getReplayCache() {
        return current.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return current.collect(collector, continuation);
    }
}
