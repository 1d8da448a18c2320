package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** The bounds of packed Constraints, and Constraints.copy with a $default mask (each bound defaults to the original's). */
public final class ConstraintsOps {
    public static int getMinWidth(long constraints) {
        return ConstraintsUtil.minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return ConstraintsUtil.maxWidth(constraints);
    }

    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsKt.Constraints(
                (mask & 1) != 0 ? ConstraintsUtil.minWidth(constraints) : minWidth,
                (mask & 2) != 0 ? ConstraintsUtil.maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? ConstraintsUtil.minHeight(constraints) : minHeight,
                (mask & 8) != 0 ? ConstraintsUtil.maxHeight(constraints) : maxHeight);
    }
}
