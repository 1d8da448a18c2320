package unnamed;

/** The side a session serves. */
public interface SessionClient {
}
