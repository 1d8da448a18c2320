/*
 * Keeps an offset's packed long and offers static math on such longs. x is read from the high 32
 * bits and y from the low 32 bits as float bits, and results are packed again through Offset.
 */
package unnamed;

import androidx.compose.ui.geometry.OffsetKt;

/**
 * An Offset boxed as an object: x and y as float bits in the high and low 32 bits of one long.
 */
public final class Duration {
    public final long packedValue;
    /** The same packed value, under the name the drawing code reads. */
    public final long packed;

    public Duration(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    /** Offset.times(factor). */
    public static long scale(float factor, long packed) {
        // Both parts are multiplied by the factor; for example, (2, -3) scaled by 1.5 gives (3,
        // -4.5).
        return OffsetKt.Offset(Float.intBitsToFloat((int) (packed >> 32)) * factor,
                Float.intBitsToFloat((int) packed) * factor);
    }

    /** Offset.copy with its default mask: bit 1 keeps x, bit 2 keeps y, the other component becomes value. */
    public static long fromVector(long packed, float value, int mask) {
        // Example: mask 1 with value 7 keeps x and sets y to 7, and mask 0 sets both to 7.
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : value;
        float y = (mask & 2) != 0 ? Float.intBitsToFloat((int) packed) : value;
        return OffsetKt.Offset(x, y);
    }
}
