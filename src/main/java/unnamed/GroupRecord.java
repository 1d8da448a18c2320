/*
 * An immutable value holder. Its two getters return the send time and the archived flag as stored,
 * and no field is checked when it is built.
 */
package unnamed;

/**
 * A message as the unread counts see it (GroupCountingFunction): its thread's name (the
 * conversation's id), when it was sent, and whether it is archived.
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
