/*
 * Pairs a bounds provider with the suspended caller of a bring-into-view request;
 * calculateScrollDelta reads the provider of the newest request.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** A bring-into-view request: its current bounds and the caller waiting for it. */
public final class BringRequest {
    /**
     * This may return null; calculateScrollDelta then treats the request as having nothing to
     * scroll and returns 0.
     */
    public final Function0 boundsProvider;
    /**
     * The caller that is suspended until the request is handled.
     */
    public final Continuation continuation;

    public BringRequest(Function0 boundsProvider, Continuation continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
