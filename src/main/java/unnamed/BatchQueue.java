/*
 * A growable array queue filled from index 0, with h as the next free slot.
 */
package unnamed;

/** Entries queued for a batch writer: f holds them, h counts them. */
public final class BatchQueue {
    public Object[] f = new Object[16];
    public int h;

    public final void add(Object entry) {
        if (h == f.length) {
            // A full array doubles, so the seventeenth add grows it from 16 to 32 slots.
            f = java.util.Arrays.copyOf(f, h * 2);
        }
        f[h++] = entry;
    }
}
