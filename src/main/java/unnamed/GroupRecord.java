package unnamed;

/**
 * A chat group as the unread counts see it: its name (null for the default group), when it was
 * last heard from, and whether it is archived.
 */
public final class GroupRecord {
    public final String name;
    public final long lastSeen;
    public final boolean archived;

    public GroupRecord(String name, long lastSeen, boolean archived) {
        this.name = name;
        this.lastSeen = lastSeen;
        this.archived = archived;
    }

    public final long getLastSeen() {
        return lastSeen;
    }

    public final boolean isArchived() {
        return archived;
    }
}
