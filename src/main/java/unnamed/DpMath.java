/*
 * Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
 */
package unnamed;

/** Dp equality on raw dp values, as Dp.equals compares them (Float.compare). */
public final class DpMath {
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
