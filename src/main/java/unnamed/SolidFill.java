/*
 * Immutable: the colour is fixed at construction and has no setter.
 */
package unnamed;

/** A single-colour fill (the colour packed as a Compose Color long). */
public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
