/*
 * Holds one packed pair of floats. c unpacks each half from its bits and returns true if either is
 * positive or negative infinity; a NaN half counts as finite.
 */
package unnamed;

/** A position packed as two floats (x high, y low); c tells whether either is infinite. */
public final class PackedPosition {
    public final long a;

    public PackedPosition(long a) {
        this.a = a;
    }

    public static boolean c(long packed) {
        return Float.isInfinite(Float.intBitsToFloat((int) (packed >> 32))) || Float.isInfinite(Float.intBitsToFloat((int) packed));
    }
}
