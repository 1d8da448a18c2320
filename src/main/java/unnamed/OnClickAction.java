/*
 * Wraps a handler as a semantics click action: invoking it calls the handler once and returns
 * true, whatever kind holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The semantics click action of an element with its own click handling (kind 2): runs the handler
 * and reports the click handled.
 */
public final class OnClickAction implements Function0<Boolean> {
    public final Supplier handler;
    public final byte kind;

    public OnClickAction(Supplier handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        handler.invoke();
        // Returning true reports the action as performed.
        return Boolean.TRUE;
    }
}
