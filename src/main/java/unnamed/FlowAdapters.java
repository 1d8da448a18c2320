/*
 * Adds a buffer of the given capacity to a flow, so the emitter can run ahead of a slow collector.
 * Once the buffer is full, the emitter suspends instead of dropping values.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' Flow.buffer(capacity). */
public final class FlowAdapters {
    public static Flow buffered(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
