/*
 * Wraps a single key object and stores nothing else.
 */
package unnamed;

/** A layout plan a merged lambda resolves against a Spec (DispatchFunction2 id 19). */
public final class Plan {
    public final Object key;

    public Plan(Object key) {
        this.key = key;
    }
}
