/*
 * Builds the snapshot a member card needs from a member's latest fix. It grades the fix's age
 * against the current time, and it takes the last-heard time from heardTime, falling back to the
 * fix's receivedAt when heardTime is null. Without a fix the result holds only heardTime, with
 * freshness NONE.
 */
package unnamed;

/**
 * A member's last position as the member card shows it: the fix, when it was taken and when it
 * was last heard (epoch ms, null when unknown), how fresh it is and where it came from.
 */
public final class MemberPosition {
    // Fixes older than these are aging or stale.
    private static final long AGING_MS = 5L * 60_000L;
    private static final long STALE_MS = 30L * 60_000L;

    public final GpsLocation location;
    public final Long positionTime;
    public final Long heardTime;
    public final StatusLevel freshness;
    public final FixSource source;

    public MemberPosition(GpsLocation location, Long positionTime, Long heardTime, StatusLevel freshness, FixSource source) {
        this.location = location;
        this.positionTime = positionTime;
        this.heardTime = heardTime;
        this.freshness = freshness;
        this.source = source;
    }

    /** A member's position at time now; heardTime is the last time anything came from them. */
    public static MemberPosition of(GpsLocation location, Long heardTime, long now) {
        if (location == null) {
            return new MemberPosition(null, null, heardTime, StatusLevel.NONE, null);
        }
        long age = now - location.getTimestamp();
        // Under 300000 ms is FRESH, under 1800000 ms is AGING and anything older is STALE, so a
        // fix taken 10 minutes ago (600000 ms) is AGING. A timestamp ahead of now gives a negative
        // age and counts as FRESH.
        StatusLevel freshness = age < AGING_MS ? StatusLevel.FRESH : age < STALE_MS ? StatusLevel.AGING : StatusLevel.STALE;
        return new MemberPosition(location, location.getTimestamp(), heardTime != null ? heardTime : location.getReceivedAt(),
                freshness, FixSource.of(location));
    }
}
