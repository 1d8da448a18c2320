/*
 * Runs as a coroutine body: invoke passes the request's payload to its source when that source is
 * a Sink, and returns Unit at once without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched work for a request (kind 0): hands the request's payload to its source when the source
 * takes values (a Sink).
 */
public final class CommandBlock implements Function2<Object, Continuation, Object> {
    public final Request request;
    public final byte kind;

    public CommandBlock(Request request, Continuation completion, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Continuation continuation) {
        // Sources that are not Sinks are left alone, with no error raised.
        if (request.source instanceof Sink) {
            ((Sink) request.source).accept(request.payload);
        }
        return Unit.INSTANCE;
    }
}
