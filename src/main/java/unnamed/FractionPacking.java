/*
 * Keeps each float's raw bits, so FractionOffset.of gets back exactly the values that were passed
 * in.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

/** Two floats packed in a long, x high and y low (compose ui's packFloats). */
public final class FractionPacking {
    public static long pack(float x, float y) {
        return InlineClassHelperKt.packFloats(x, y);
    }
}
