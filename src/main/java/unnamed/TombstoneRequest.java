/*
 * Holds the caller's map itself, not a copy, so Tombstone.e writes straight into it.
 */
package unnamed;

/** A request to mark an entry deleted: k is the entry's key. */
public final class TombstoneRequest {
    public final Object k;
    public final java.util.Map<Object, Object> entries;

    public TombstoneRequest(java.util.Map<Object, Object> entries, Object k) {
        this.entries = entries;
        this.k = k;
    }
}
