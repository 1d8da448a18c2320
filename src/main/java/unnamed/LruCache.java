/*
 * Caps a LinkedHashMap's size: after each insertion the map asks removeEldestEntry whether to drop
 * its first entry, which happens here once the size passes maxEntries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A LinkedHashMap that holds at most maxEntries, dropping the eldest (least recently used in access order). */
public final class LruCache extends LinkedHashMap {
    public final int maxEntries;
    public final byte kind;

    /**
     * Initial capacity equals maxEntries. With accessOrder true, reads move an entry to the end,
     * so the first entry is the least recently used.
     */
    public LruCache(int maxEntries, float loadFactor, boolean accessOrder, byte kind) {
        super(maxEntries, loadFactor, accessOrder);
        this.maxEntries = maxEntries;
        this.kind = kind;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Example: maxEntries 2 and accessOrder true; put a, put b, get a, then put c drops b,
        // because reading a moved it behind b.
        return size() > maxEntries;
    }
}
