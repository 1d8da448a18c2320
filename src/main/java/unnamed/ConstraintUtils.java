package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/** Constraints(...) with a $default mask (min 0, max Infinity) as packed values, and constrainWidth/Height. */
public final class ConstraintUtils {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsKt.Constraints((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(ConstraintsUtil.minWidth(constraints), Math.min(ConstraintsUtil.maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(ConstraintsUtil.minHeight(constraints), Math.min(ConstraintsUtil.maxHeight(constraints), height));
    }
}
