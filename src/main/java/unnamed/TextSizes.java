/*
 * Turns an int into an sp TextUnit and returns its packed long, which Java can pass wherever a
 * fontSize long is expected.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnitKt.getSp: a size in sp as the packed TextUnit value. */
public final class TextSizes {
    private TextSizes() {}

    /**
     * toSp and sp return the same value for the same input.
     */
    public static long toSp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
