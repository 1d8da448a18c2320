package unnamed;

/** How long an invite made from the group screen stays valid; the options dialog tells it. */
public final class InviteOptions {
    // 24 hours, as the relay allows at most.
    public volatile long ttlSeconds = 86400L;

    @Override
    public String toString() {
        long hours = ttlSeconds / 3600L;
        return "An invite works once, for " + (hours >= 1 ? hours + (hours == 1 ? " hour" : " hours") : ttlSeconds / 60L + " minutes")
                + ". Anyone who has it can join until then.";
    }
}
