/*
 * Reads the width float back out of a packed long.
 */
package unnamed;

/** compose ui's Size.width on a packed Size (width in the high 32 bits, as float bits). */
public final class SizeMath {
    public static float width(long packedSize) {
        // The cast keeps only the low 32 bits, so the sign bits the shift fills in are dropped.
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }
}
