/*
 * until gives the half-open range from from to to - 1; it is empty when to is at most from, as in
 * until(3, 3).
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * The kotlin.ranges until helper.
 */
public final class RangeOps {
    private RangeOps() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
