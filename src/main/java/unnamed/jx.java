package unnamed;

/** The owner handed to MultiStateHolder's listener-list kind; it is only passed in, never called. */
public interface jx {
}
