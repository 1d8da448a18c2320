/*
 * e writes DELETED under key and returns the value it replaced, or null if there was none. DELETED
 * is a plain Object, so it equals only itself.
 */
package unnamed;

/** The marker a deleted entry holds (DELETED); e(request, key) puts it in place of the entry. */
public final class Tombstone {
    public static final Object DELETED = new Object();

    private Tombstone() {
    }

    public static Object e(TombstoneRequest request, Object key) {
        return request.entries.put(key, DELETED);
    }
}
