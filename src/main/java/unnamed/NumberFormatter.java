/*
 * Turns a double into short display text.
 */
package unnamed;

import java.util.Locale;

/** A sensor reading for the member list: whole numbers without decimals, others with one. */
public final class NumberFormatter {
    public String format(double value) {
        // Only whole numbers equal their rint, so 3.0 gives "3"; infinities are kept out so they
        // do not become Long's limits, and NaN falls through.
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        // Locale.ROOT keeps a dot as separator, so 2.25 gives "2.3".
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
