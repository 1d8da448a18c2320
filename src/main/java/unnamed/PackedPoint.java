/*
 * Wraps a long that holds two 32-bit ints, x in the high half and y in the low half. Static
 * helpers add, subtract, compare and format the halves; equals, hashCode and toString go through
 * the packed value.
 */
package unnamed;

public final class PackedPoint {
    public final long packed;

    public PackedPoint(long j) {
        this.packed = j;
    }

    public static final boolean equal(long j, long j2) {
        return j == j2;
    }

    public static final long minus(long j, long j2) {
        // Each half is computed as an int, so overflow wraps inside its own half and never carries
        // into the other; e.g. minus of (1, 0) and (0, 1) gives (1, -1).
        int x = (int) (j >> 32) - (int) (j2 >> 32);
        int y = (int) (j & 0xffffffffL) - (int) (j2 & 0xffffffffL);
        // Masking y stops a negative low half from sign-extending over x.
        return (((long) x) << 32) | (y & 0xffffffffL);
    }

    public static final long plus(long j, long j2) {
        int x = (int) (j >> 32) + (int) (j2 >> 32);
        int y = (int) (j & 0xffffffffL) + (int) (j2 & 0xffffffffL);
        return (((long) x) << 32) | (y & 0xffffffffL);
    }

    public static String format(long j) {
        return StringConcat.concat("(", (int) (j >> 32), ", ", (int) (j & 0xffffffffL), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackedPoint && this.packed == ((PackedPoint) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
