/*
 * Converts a packed integer size into a packed float size.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

/** compose ui's IntSize.toSize on packed values: (width, height) ints to a packed float Size. */
public final class IntSizes {
    public static long toSize(long intSize) {
        // Width sits in the high 32 bits and height in the low 32. The (int) casts keep the sign,
        // so width 100 and height 50 become 100f and 50f, packed back in the same order.
        return InlineClassHelperKt.packFloats((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
