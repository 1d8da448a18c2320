/*
 * Pairs a session service with a slot for the open session.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Where sessions are opened: the service that runs them and the one open now (null for none). */
public final class SessionHost {
    public final SessionService service;
    /**
     * Holds null until a session is opened; AtomicReference lets threads read and swap it without
     * a lock.
     */
    public final AtomicReference<ActiveSession> current = new AtomicReference<>();

    public SessionHost(SessionService service) {
        this.service = service;
    }
}
