/*
 * Returns a radix from 2 to 36 unchanged and throws IllegalArgumentException otherwise; the
 * message prints the range as IntRange shows it, "2..36".
 */
package unnamed;

import kotlin.ranges.IntRange;

/** Kotlin's radix check (CharsKt.checkRadix): 2 to 36. */
public final class RadixUtils {
    private RadixUtils() {
    }

    public static int check(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
        return radix;
    }
}
