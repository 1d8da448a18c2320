/*
 * Holds only the check that decides whether its placeables are placed now.
 */
package unnamed;

/** Placeables grouped for placement; b tells whether the group is placed now. */
public final class Grouping {
    public final Supplier b;

    public Grouping(Supplier b) {
        this.b = b;
    }
}
