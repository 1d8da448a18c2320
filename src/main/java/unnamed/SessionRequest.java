/*
 * Tracks one pending request to open a session on a SessionHost.
 */
package unnamed;

/**
 * A pending request to open a session on a SessionHost: the handler told about it, the signal
 * completed when it has started and the one completed when it ends. It stays active until a session
 * is opened for it or it is cancelled.
 */
public final class SessionRequest {
    public final SessionHandler handler;
    public final Completion startSignal;
    public final Completion endSignal;
    public ActiveSession session;
    private boolean cancelled;

    public SessionRequest(SessionHandler handler, Completion startSignal, Completion endSignal) {
        this.handler = handler;
        this.startSignal = startSignal;
        this.endSignal = endSignal;
    }

    /**
     * False after cancel() or once a session is assigned; a request with a session reads inactive
     * even when never cancelled.
     */
    public final boolean isActive() {
        return !cancelled && session == null;
    }

    /**
     * Only sets the flag: it completes neither signal and leaves session as it is.
     */
    public final void cancel() {
        cancelled = true;
    }
}
