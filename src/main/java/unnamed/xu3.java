/*
 * Turns an ARGB colour word into Compose's packed long Color value; d takes it as an int, e as a
 * long.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** ColorKt.Color: a colour from its ARGB word, as the packed Color value. */
public final class xu3 {
    private xu3() {}

    public static long d(int argb) {
        return ColorKt.Color(argb);
    }

    public static long e(long argb) {
        return ColorKt.Color(argb);
    }
}
