/*
 * One callback, handed the session once it has started.
 */
package unnamed;

/** Told when a requested session has started. */
public interface SessionHandler {
    void onSessionStarted(ActiveSession session);
}
