/*
 * Immutable holder for one untyped value, set once in the constructor.
 */
package unnamed;

/** A style value that overrides a selector's (the default case of TaggedCallback). */
public final class StyleOverride {
    public final Object value;

    public StyleOverride(Object value) {
        this.value = value;
    }
}
