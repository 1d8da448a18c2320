/*
 * Two calls: start runs a session, stop takes no arguments.
 */
package unnamed;

/** Runs a session for a client with the given settings, reporting to callbacks; done is completed when it ends. */
public interface SessionService {
    void start(SessionConfig config, SessionClient client, CallbackAdapter callbacks, Completion done);

    void stop();
}
