/*
 * Builds packed Constraints from four bounds and a mask of parameters that take their defaults.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * compose ui's Constraints(minWidth, maxWidth, minHeight, maxHeight) as lowered with Kotlin's default
 * mask (a set bit takes the parameter's default: 0 for a minimum, Constraints.Infinity for a maximum).
 */
public final class Bits {
    private Bits() {}

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        // Example: defaults 0b1010 keeps minWidth and minHeight but makes both maximums Infinity;
        // defaults 0 passes all four values through unchanged.
        return ConstraintsKt.Constraints((defaults & 1) != 0 ? 0 : minWidth,
                (defaults & 2) != 0 ? Constraints.Infinity : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight,
                (defaults & 8) != 0 ? Constraints.Infinity : maxHeight);
    }
}
