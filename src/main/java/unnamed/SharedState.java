package unnamed;

/** A shared instance kept in a static field; no member of it is read. */
public final class SharedState {
}
