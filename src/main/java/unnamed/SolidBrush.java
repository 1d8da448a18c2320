/*
 * An immutable holder for one packed colour long; the final field is set once in the constructor.
 */
package unnamed;

/** A solid colour fill (SolidColor) as the icon and border code builds it; VectorIconBuilder hands it on as the real SolidColor. */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
