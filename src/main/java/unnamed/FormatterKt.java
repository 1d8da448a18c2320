/*
 * Rounds down, not to the nearest unit: 59_999 ms gives "59 s ago" and 125_000 ms gives "2 min
 * ago". Anything from one hour up stays in hours, so 90_000 s gives "25 h ago".
 */
package unnamed;

/** The age of a GPS fix as the location card says it: "5 s ago", "3 min ago", "2 h ago". */
public final class FormatterKt {
    private FormatterKt() {
    }

    public static String formatAge(long ms) {
        // A negative age is clamped to 0 and shows "0 s ago".
        long seconds = Math.max(0L, ms) / 1000L;
        if (seconds < 60) {
            return seconds + " s ago";
        }
        if (seconds < 3600) {
            return seconds / 60 + " min ago";
        }
        return seconds / 3600 + " h ago";
    }
}
