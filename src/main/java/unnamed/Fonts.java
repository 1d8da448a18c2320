/*
 * sp(16) gives 16.sp as a packed TextUnit, the same result FontSizes.scaled returns.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Sizes in sp, as packed TextUnit values. */
public final class Fonts {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
