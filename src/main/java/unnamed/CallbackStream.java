/*
 * Wraps a callbackFlow built from block, runs the producer on the given context through flowOn,
 * and sets the channel capacity and overflow policy through buffer. The composed flow is cold, so
 * every collect call starts a fresh run of block.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines' callbackFlow(block) on the given context, capacity and overflow policy. */
public final class CallbackStream implements Flow {
    private final Flow flow;

    public CallbackStream(Function2 block, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // buffer placed after flowOn fuses with it, so one channel carries both the context switch
        // and the buffering settings.
        this.flow = FlowKt.buffer(FlowKt.flowOn(FlowKt.callbackFlow(block), context), capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
