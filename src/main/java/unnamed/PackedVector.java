/*
 * Boxes a packed Offset in an immutable object so it can travel where only references fit.
 */
package unnamed;

/** A boxed Offset: x as float bits in the high 32 bits, y in the low 32. */
public final class PackedVector {
    public final long packed;

    public PackedVector(long packed) {
        this.packed = packed;
    }
}
