/*
 * Clears the collector's pending request when run, so the next request starts afresh; invoke
 * behaves the same for every kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: called when a text-input session's last connection closes; the collector drops its
 * pending request so the next one starts afresh.
 */
public final class CollectorStep implements Function0<Unit> {
    public final ViewFlowCollector collector;
    public final byte kind;

    public CollectorStep(ViewFlowCollector collector, byte kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        collector.getPending().set(null);
        return Unit.INSTANCE;
    }
}
