/*
 * Holds the selection handle semantics key and a helper that shifts a packed float pair.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandleUtils {
    public static final SemanticsPropertyKey SELECTION_HANDLE_INFO = SelectionHandlesKt.getSelectionHandleInfoKey();

    /**
     * The long packs x in the high 32 bits and y in the low 32 bits. The result keeps x and lowers
     * y by 1. Example: (3.0, 5.0) becomes (3.0, 4.0).
     */
    public static final long adjustFloatPair(long $this$adjustFloatPair) {
        float x = Float.intBitsToFloat((int) ($this$adjustFloatPair >> 32));
        float y = Float.intBitsToFloat((int) ($this$adjustFloatPair & 4294967295L)) - 1.0f;
        // Masking y to 32 bits stops its sign extension from overwriting x's bits in the OR.
        return (4294967295L & ((long) Float.floatToRawIntBits(y))) | (((long) Float.floatToRawIntBits(x)) << 32);
    }
}
