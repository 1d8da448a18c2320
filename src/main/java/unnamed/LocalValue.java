/*
 * An immutable wrapper that lets a single long travel as an object.
 */
package unnamed;

/** A value handed down through a composition local: one packed long. */
public final class LocalValue {
    public final long value;

    public LocalValue(long value) {
        this.value = value;
    }
}
