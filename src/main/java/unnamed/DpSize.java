/*
 * Wraps two floats packed as raw bits into one long, with the upper half read by heightOf and the
 * lower half by widthOf. Equality and hash use the whole long.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object other) {
        if (other instanceof DpSize) {
            return this.packedValue == ((DpSize) other).packedValue;
        }
        return false;
    }

    public final String toString() {
        long packed = this.packedValue;
        // Sentinel for an unspecified size.
        if (packed != 9205357640488583168L) {
            return MiscUtils.concat(DpFormatter.format(heightOf(packed)), " x ", DpFormatter.format(widthOf(packed)));
        }
        return "DpSize.Unspecified";
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    /**
     * Example: packed 0x3F80000040000000 gives widthOf 2.0f from the low bits and heightOf 1.0f
     * from the high bits.
     */
    public static final float widthOf(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float heightOf(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }
}
