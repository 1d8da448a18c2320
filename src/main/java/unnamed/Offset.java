/*
 * A 2D offset packed into one long: the raw float bits of x sit in the high 32 bits and those of y
 * in the low 32. Each static operation unpacks both halves, does float math and repacks. The class
 * itself only boxes the long for equals, hashCode and toString.
 */
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long copy(long base, float x, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(base >> 32)) : 0.0f;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(base & 0xFFFFFFFFL)) : x;
        return ((long)Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    /**
     * This compares raw bits, so 0.0 and -0.0 differ while NaN halves with identical bits are
     * equal.
     */
    public static final boolean isEqualTo(long a, long b) {
        return a == b;
    }

    /**
     * The Euclidean length, e.g. (3, 4) gives 5.
     */
    public static final float getDistance(long packedValue) {
        float x = Float.intBitsToFloat((int)(packedValue >> 32));
        float y = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
        return (float)Math.sqrt(x * x + y * y);
    }

    /**
     * Subtracts component by component; plus adds the same way.
     */
    public static final long minus(long a, long b) {
        float x = Float.intBitsToFloat((int)(a >> 32)) - Float.intBitsToFloat((int)(b >> 32));
        float y = Float.intBitsToFloat((int)(a & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(b & 0xFFFFFFFFL));
        return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static final long plus(long a, long b) {
        float x = Float.intBitsToFloat((int)(a >> 32)) + Float.intBitsToFloat((int)(b >> 32));
        float y = Float.intBitsToFloat((int)(a & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(b & 0xFFFFFFFFL));
        return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Scales both halves, e.g. 2 times (1, -3) gives (2, -6).
     */
    public static final long times(float scale, long packedValue) {
        float x = Float.intBitsToFloat((int)(packedValue >> 32)) * scale;
        float y = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL)) * scale;
        return ((long)Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static String formatPacked(long packedValue) {
        // Masking clears both sign bits; when both halves then equal the canonical float NaN bits,
        // the offset prints as Offset.Unspecified. Other NaN payloads are still formatted as
        // numbers.
        if ((0x7FFFFFFF7FFFFFFFL & packedValue) != 0x7FC000007FC00000L) {
            float x = Float.intBitsToFloat((int)(packedValue >> 32));
            float y = Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL));
            return MiscUtils.l("Offset(", SuspendIntrinsics.c(x), ", ", SuspendIntrinsics.c(y), ")");
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Offset) {
            return this.packedValue == ((Offset)o).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(this.packedValue);
    }
}
