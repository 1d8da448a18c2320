/*
 * Immutable holder whose public label is fixed at construction.
 */
package unnamed;

/** A grouping option as a chip shows it. */
public final class StyleFactory {
    public final String label;

    public StyleFactory(String label) {
        this.label = label;
    }
}
