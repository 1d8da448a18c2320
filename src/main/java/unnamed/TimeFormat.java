/*
 * Buckets the elapsed whole minutes with integer division, so each unit truncates rather than
 * rounds.
 */
package unnamed;

/** A past moment as the group screen says it: "just now", "5 min ago", "2 h ago", "3 d ago". */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** time is epoch milliseconds; a time ahead of this phone's clock reads "just now". */
    public static String relative(long time) {
        long minutes = Math.max(0L, System.currentTimeMillis() - time) / 60000L;
        if (minutes < 1) {
            return "just now";
        }
        if (minutes < 60) {
            return minutes + " min ago";
        }
        // Hours run up to 47 before days take over: 2879 minutes reads "47 h ago", and 2880 reads
        // "2 d ago".
        if (minutes < 48 * 60) {
            return minutes / 60 + " h ago";
        }
        return minutes / (24 * 60) + " d ago";
    }
}
