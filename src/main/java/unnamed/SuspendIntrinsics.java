/*
 * Gives Java callers Compose geometry's one-decimal float formatting as a single static helper.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class SuspendIntrinsics {
    /** The float with one decimal, as Offset and Size print their coordinates. */
    public static String c(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
