/*
 * Formats a float to one decimal place with Compose geometry's toStringAsFixed; for example,
 * 3.14159 gives 3.1.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

/** A float with one decimal, as the geometry classes print it. */
public final class FloatFormat {
    public static String format(float value) {
        return GeometryUtilsKt.toStringAsFixed(value, 1);
    }
}
