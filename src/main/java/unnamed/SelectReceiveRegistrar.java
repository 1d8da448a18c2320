/*
 * Function-reference singleton that registers a select clause with a DataFlow channel. It claims
 * the next send position and stores the select in the matching cell. The position comes from
 * atomically incrementing the channel's send counter and splits into a segment id and an index
 * within that segment; the segment is found starting from the channel's current segment. Depending
 * on what updateCell reports, the select is left waiting, the claim is retried at a fresh
 * position, or the cell's value becomes the select's result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveRegistrar extends FunctionReference implements Callbacks {
    public static final SelectReceiveRegistrar INSTANCE = new SelectReceiveRegistrar(3, DataFlow.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectReceiveRegistrar(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.Callbacks
    public final Object invoke(Object channelArg, Object selectArg, Object param) {
        DataFlow channel = (DataFlow) channelArg;
        SelectRegistration select = (SelectRegistration) selectArg;
        AtomicLongFieldUpdater atomicLongFieldUpdater = DataFlow.sendersUpdater;
        BufferSegment currentSegment = (BufferSegment) UnsafeAccess.INSTANCE.getObjectVolatile(channel, DataFlow.segmentField);
        while (true) {
            // A closed channel resolves the select to CLOSED without claiming a position.
            if (channel.isClosed()) {
                select.result = Symbols.CLOSED;
            } else {
                long position = DataFlow.sendCounter.getAndIncrement(channel);
                // With a segment size of 32, for example, position 70 maps to segment 2 and index
                // 6.
                long segmentId = position / Symbols.SEGMENT_SIZE;
                int i = (int) (position % Symbols.SEGMENT_SIZE);
                BufferSegment targetSegment;
                if (currentSegment.id != segmentId) {
                    targetSegment = channel.findSegment(segmentId, currentSegment);
                    // A null result from findSegment leads to a new pass, which re-checks closure
                    // and claims a new position.
                    if (targetSegment == null) {
                        continue;
                    }
                } else {
                    targetSegment = currentSegment;
                }
                Object result = channel.updateCell(targetSegment, i, position, select);
                // WAITING leaves the select parked, with its segment and index recorded.
                if (result == Symbols.WAITING) {
                    if (select != null) {
                        select.segment = targetSegment;
                        select.index = i;
                    }
                } else if (result == Symbols.RETRY) {
                    if (position < channel.receiverCount()) {
                        targetSegment.release();
                    }
                    currentSegment = targetSegment;
                    continue;
                } else if (result == Symbols.UNEXPECTED) {
                    // UNEXPECTED is reported through Check.fail, and null is returned if that call
                    // returns.
                    Check.fail("unexpected");
                    return null;
                } else {
                    // Any other result is the cell's value: the segment is released and the select
                    // completes with that value.
                    targetSegment.release();
                    select.result = result;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
