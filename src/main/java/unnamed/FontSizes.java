/*
 * Turns a whole number into an sp TextUnit packed in a long: scaled(14) gives 14.sp.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Sizes in sp, as packed TextUnit values. */
public final class FontSizes {
    public static long scaled(int value) {
        return TextUnitKt.getSp(value);
    }
}
