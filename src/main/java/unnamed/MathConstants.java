/*
 * Computes these thresholds once at class load, each from the one before: square roots of the gap
 * above 1.0, then their reciprocals.
 */
package unnamed;

/** The bounds of kotlin.math.Constants (private there), computed the same way. */
public final class MathConstants {
    public static final double LN_2 = Math.log(2.0);
    public static final double EPSILON = Math.ulp(1.0);
    public static final double TAYLOR_2_BOUND = Math.sqrt(EPSILON);
    public static final double TAYLOR_N_BOUND = Math.sqrt(TAYLOR_2_BOUND);
    /**
     * EPSILON is about 2.2e-16, so TAYLOR_2_BOUND is about 1.5e-8 and this bound about 6.7e7.
     */
    public static final double UPPER_TAYLOR_2_BOUND = 1.0 / TAYLOR_2_BOUND;
    public static final double UPPER_TAYLOR_N_BOUND = 1.0 / TAYLOR_N_BOUND;
}
