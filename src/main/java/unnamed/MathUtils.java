/*
 * Gives Java code plain static names for Kotlin's range and rounding functions, plus header
 * helpers that validate through an OkHttp builder or append to a KeyValueList.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges coerceIn / until / step and kotlin.math rounding. */
public final class MathUtils {
    private MathUtils() {}

    /**
     * coerceIn throws IllegalArgumentException when min exceeds max; otherwise clamp(15, 0, 10)
     * gives 10.
     */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * roundToInt rounds halves up, 2.5f to 3 and -2.5f to -2, saturates outside the Int range and
     * throws IllegalArgumentException on NaN.
     */
    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /**
     * The end is excluded: until(0, 3) covers 0, 1 and 2, and an end at or below start gives an
     * empty range.
     */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /**
     * step must be positive or IllegalArgumentException is thrown; step(until(0, 10), 3) yields 0,
     * 3, 6 and 9.
     */
    public static IntProgression step(IntProgression progression, int step) {
        return RangesKt.step(progression, step);
    }

    // OkHttp's header checks, run by a throwaway okhttp3.Headers.Builder (it rejects the same
    // characters), and the lenient add of Headers.Builder: the name, then the trimmed value.
    public static void checkHeaderName(String name) {
        // add throws IllegalArgumentException for an empty name or a disallowed character; the
        // empty value always passes.
        new okhttp3.Headers.Builder().add(name, "");
    }

    public static void checkHeaderValue(String value, String name) {
        new okhttp3.Headers.Builder().add(name, value);
    }

    /**
     * data takes name then value, two entries per call; only the value is trimmed, " a b "
     * becoming "a b", and neither is checked.
     */
    public static void appendHeader(KeyValueList headers, String name, String value) {
        headers.data.add(name);
        headers.data.add(kotlin.text.StringsKt.trim((CharSequence) value).toString());
    }
}
