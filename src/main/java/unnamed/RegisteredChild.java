package unnamed;

/**
 * A child a registry holds; it is disposed after the registry's closeables are closed.
 */
public interface RegisteredChild {
    void dispose();
}
