/*
 * Wraps TextUnitKt.getSp so Java callers get an int's sp size as a long.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * The sp text unit of Compose, as a packed TextUnit.
 */
public final class SizeUnits {
    private SizeUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
