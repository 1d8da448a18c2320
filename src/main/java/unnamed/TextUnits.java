/*
 * Turns an int into an sp TextUnit and returns its packed long for Java callers.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnitKt.getSp: a size in sp as the packed TextUnit value. */
public final class TextUnits {
    private TextUnits() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * fromSp and sp return the same value for the same input.
     */
    public static long fromSp(int value) {
        return TextUnitKt.getSp(value);
    }
}
