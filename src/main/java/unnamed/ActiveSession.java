package unnamed;

/** A session open on a host; closing it stops the service and clears the host's current session. */
public final class ActiveSession {
    public final SessionHost host;
    public final SessionService service;

    public ActiveSession(SessionHost host, SessionService service) {
        this.host = host;
        this.service = service;
    }

    public final void close() {
        if (host.current.compareAndSet(this, null)) {
            service.stop();
        }
    }
}
