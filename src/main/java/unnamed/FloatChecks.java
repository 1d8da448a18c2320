/*
 * Treats a scroll delta as too small to act on when it is NaN or its size is below 0.5. For
 * example, -0.4 counts as near zero and 0.5 does not.
 */
package unnamed;

/**
 * foundation's MouseWheelScrollable isLowScrollingDelta (private there).
 */
public final class FloatChecks {
    private FloatChecks() {
    }

    /** True for NaN and for a delta under half a pixel. */
    public static boolean isNearZero(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }
}
