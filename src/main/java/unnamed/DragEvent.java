/*
 * An immutable pair set once in the constructor; delta holds an Offset's packed bits, x in the
 * high 32 and y in the low 32.
 */
package unnamed;

/** One drag step: the packed Offset delta, and whether the scroll direction is reversed. */
public final class DragEvent {
    public final long delta;
    public final boolean reversed;

    public DragEvent(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
