package unnamed;

/**
 * Holds a static initializer that exists only to construct a HashedArrayMap once when this class
 * loads.
 */
public final class Bootstrap {
    static {
        // The instance is created only for the side effects of its construction.
        new HashedArrayMap(0);
    }
}
