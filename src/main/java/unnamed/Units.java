/*
 * Converts a packed integer size into a packed float size. For example, width 3 and height 5
 * become the bit patterns of 3.0f and 5.0f, and the mask keeps a negative height from filling the
 * width half.
 */
package unnamed;

/** An integer size (packed width high, height low) as a float size in the same packing (toPx). */
public final class Units {
    private Units() {
    }

    public static long toPx(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
