package unnamed;

/** The settings a session is started with. */
public interface SessionConfig {
}
