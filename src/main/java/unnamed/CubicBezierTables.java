/*
 * Tabulates a cubic Bezier easing curve once, in the static initializer, at 101 evenly spaced x
 * positions. It then answers easing queries by linear interpolation in that table.
 */
package unnamed;

public abstract class CubicBezierTables {
    /**
     * samples[i] holds the curve's y at x = i/100, and entry 100 is set to 1.
     */
    public final static float[] samples = new float[101];

    /**
     * Returns the interpolated value and the segment slope. For example, progress 0.255 gives
     * index 25 and the value samples[25] + 0.005 × slope between entries 25 and 26. Progress at or
     * beyond 1 yields value 1 with slope 0.
     */
    public static EasingResult easing(float progress) {
        final float t = MathUtils.clamp(progress, 0f, 1f);
        int index = (int) (100f * t);
        if (index < 100) {
            final float t1 = index / 100f;
            final float t2 = (index + 1) / 100f;
            final float ret = samples[index];
            final float delta = (samples[index + 1] - ret) / (t2 - t1);
            return new EasingResult(ret + delta * (t - t1), delta);
        }
        return new EasingResult(1f, 0f);
    }

    static {
        // The reverse table is computed as well, but only the forward one is kept.
        final float[] inverse = new float[101];
        // Lower search bounds carry over from one row to the next.
        float lo = 0f;
        float lo2 = 0f;
        for (int i = 0; i < 100; i++) {
            final float t1 = i / 100f;
            float hi = 1f;
            float mid;
            float mt;
            float p2;
            float p3;
            while (true) {
                mid = (hi - lo) / 2f + lo;
                mt = 1f - mid;
                p2 = mid * 3f * mt;
                p3 = mid * mid * mid;
                // Curve x at parameter mid, with control x values 0.175 and 0.35; bisection
                // narrows the bounds until x lies within 1e-5 of i/100.
                final float bx = (mid * 0.35000002f + mt * 0.175f) * p2 + p3;
                if (Math.abs(bx - t1) < 1e-5) {
                    break;
                }
                if (bx > t1) {
                    hi = mid;
                } else {
                    lo = mid;
                }
            }
            // Curve y at the parameter found, with control y values 0.5 and 1.
            samples[i] = (mt * 0.5f + mid) * p2 + p3;
            float hi2 = 1f;
            float mid2;
            float mt2;
            float p2b;
            float p3b;
            while (true) {
                mid2 = (hi2 - lo2) / 2f + lo2;
                mt2 = 1f - mid2;
                p2b = mid2 * 3f * mt2;
                p3b = mid2 * mid2 * mid2;
                final float by = (mt2 * 0.5f + mid2) * p2b + p3b;
                if (Math.abs(by - t1) < 1e-5) {
                    break;
                }
                if (by > t1) {
                    hi2 = mid2;
                } else {
                    lo2 = mid2;
                }
            }
            inverse[i] = (mid2 * 0.35000002f + mt2 * 0.175f) * p2b + p3b;
        }
        inverse[100] = 1f;
        samples[100] = 1f;
    }
}
