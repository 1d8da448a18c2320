/*
 * Bridges a service's start notification to a session handler. onStarted completes the start
 * signal, then passes whatever sessionRef holds, cast to ActiveSession, on to the handler.
 */
package unnamed;

/**
 * The callbacks a SessionService reports to: once started, the start signal is completed and the
 * handler is given the session (sessionRef.value; null when the service starts at once, before the
 * session is set).
 */
public final class CallbackAdapter {
    public final SessionHandler handler;
    public final Completion startSignal;
    public final ValueRef sessionRef;
    public final byte kind;

    public CallbackAdapter(SessionHandler handler, Completion startSignal, ValueRef sessionRef, byte kind) {
        this.handler = handler;
        this.startSignal = startSignal;
        this.sessionRef = sessionRef;
        this.kind = kind;
    }

    public final void onStarted() {
        // Completing the signal first means anyone waiting for the start is released even if
        // onSessionStarted throws.
        startSignal.complete();
        handler.onSessionStarted((ActiveSession) sessionRef.value);
    }
}
