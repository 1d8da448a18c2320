/*
 * A cache key built from a millisecond time and the "day:" text, carrying a tag alongside.
 */
package unnamed;

public final class DayKey extends CacheKey {
    public final String tag;

    public DayKey(final long timeMillis, final String tag) {
        super(Strings.concatLong(timeMillis, "day:"));
        this.tag = tag;
    }
}
