/*
 * Wraps one Supplier; the value is fetched through it on each read and not stored here.
 */
package unnamed;

/** Reads a value through its provider (a captured state read). */
public final class StateRef {
    public final Supplier provider;

    public StateRef(Supplier provider) {
        this.provider = provider;
    }
}
