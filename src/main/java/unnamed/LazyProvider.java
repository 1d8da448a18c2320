/*
 * Pairs a pending ElementKey with a provider object. The constructor sets both fields, and both
 * stay public and mutable.
 */
package unnamed;

/** Plain stand-in for Firebase components' OptionalProvider: set once from pending. */
public final class LazyProvider {
    public ElementKey pending;
    public Object provider;

    public LazyProvider(ElementKey pending, Object provider) {
        this.pending = pending;
        this.provider = provider;
    }
}
